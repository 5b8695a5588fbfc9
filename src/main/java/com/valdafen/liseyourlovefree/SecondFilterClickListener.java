package com.valdafen.liseyourlovefree;

import android.view.View;

/*
* Listens to click. Selects third facebook tab
* */

final class SecondFilterClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    SecondFilterClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Tab 2 is set first, then tabs are updated, history loaded and the tab shown, in that order.
     */
    @Override
    public void onClick(View v) {

        this.fragment.currentTab = 2;
        this.fragment.updateTabs();
        this.fragment.loadHistory();
        this.fragment.showCurrentTab();
    }
}
