package com.valdafen.liseyourlovefree;

import android.view.View;

import com.bettertomorrowapps.billing.BillingHelper;

/**
 * Buy button of BuyActivity: starts the purchase; failures come back to PurchaseErrorListener.
 */
final class BuyClickListener implements View.OnClickListener {

    private BuyActivity activity;

    BuyClickListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.unlockInProgress = true;
        BillingHelper.purchase(activity.screenToOpen, new PurchaseErrorListener(activity));
        activity.checkPaid();
    }
}
