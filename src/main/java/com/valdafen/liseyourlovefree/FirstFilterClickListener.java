package com.valdafen.liseyourlovefree;

import android.view.View;

/*
* Listens to click. Selects second facebook tab
* */

final class FirstFilterClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    FirstFilterClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Tab 1 is set first, then tabs are updated, history loaded and the tab shown, in that order.
     */
    @Override
    public void onClick(View v) {

        this.fragment.currentTab = 1;
        this.fragment.updateTabs();
        this.fragment.loadHistory();
        this.fragment.showCurrentTab();
    }
}
