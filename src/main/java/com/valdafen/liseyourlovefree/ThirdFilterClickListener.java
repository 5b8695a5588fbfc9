package com.valdafen.liseyourlovefree;

import android.view.View;

/*
* Listens to click. Selects fifth facebook tab
* */

final class ThirdFilterClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    ThirdFilterClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Unlike the other filter listeners, this calls refreshContent instead of loadHistory, and
     * does so before updateTabs.
     */
    @Override
    public void onClick(View v) {

        this.fragment.currentTab = 4;
        this.fragment.refreshContent();
        this.fragment.updateTabs();
        this.fragment.showCurrentTab();
    }
}
