package com.valdafen.liseyourlovefree;

import android.view.View;

/*
* Listens to click. Runs the posts loader and selects fourth facebook tab
* */

final class CacheClearClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    CacheClearClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * The posts fetch is started first. Then tab 3, the fourth tab, is selected, its history
     * loaded and the tab shown.
     */
    @Override
    public void onClick(View v) {

        new FacebookPostsLoader(this.fragment.getActivity().getApplicationContext()).fetchFacebookPosts();

        // Go to fourth facebook tab
        this.fragment.currentTab = 3;
        this.fragment.updateTabs();
        this.fragment.loadHistory();
        this.fragment.showCurrentTab();
    }
}
