/*
 * The billing result callback for BuyActivity. A failed result with a response other than -1005
 * shows a toast with the billing message and clears unlockInProgress. A cancelled or successful
 * result leaves that flag unchanged.
 */
package com.valdafen.liseyourlovefree;

import android.widget.Toast;

import com.bettertomorrowapps.billing.BillingResult;
import com.bettertomorrowapps.billing.BillingResultListener;

final class PurchaseErrorListener implements BillingResultListener {

    private BuyActivity activity;

    PurchaseErrorListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(BillingResult result) {
        if (result.isFailure() == true) {
            // -1005: the user cancelled
            if (result.getResponse() != -1005) {
                Toast.makeText(activity.getApplicationContext(), "Error purchasing: " + result.getMessage(), Toast.LENGTH_LONG).show();
                activity.unlockInProgress = false;
            }
        }
    }
}
