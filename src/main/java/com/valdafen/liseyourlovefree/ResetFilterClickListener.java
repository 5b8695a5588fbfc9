package com.valdafen.liseyourlovefree;

import android.view.View;

/*
* Listens to click. Selects first facebook tab
* */

final class ResetFilterClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    ResetFilterClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Tab 0 is set first, then tabs are updated, history loaded and the tab shown, in that order.
     */
    @Override
    public void onClick(View v) {

        this.fragment.currentTab = 0;
        this.fragment.updateTabs();
        this.fragment.loadHistory();
        this.fragment.showCurrentTab();
    }
}
