package com.valdafen.liseyourlovefree;

import android.view.View;
import android.widget.LinearLayout;

/*
* Switches back to the fourth facebook tab if the facebook list is shown
* */

final class FacebookListToggleClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    FacebookListToggleClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Same tab switch as the back key in BackKeyListener, without the key check. When the list
     * layout is not shown, the click does nothing.
     */
    @Override
    public void onClick(View view) {

        LinearLayout facebookLayoutList = (LinearLayout) this.fragment.rootView.findViewById(R.id.facebookLayoutList);

        if(facebookLayoutList.isShown()) {

            this.fragment.currentTab = 3;
            this.fragment.refreshContent();
            this.fragment.updateTabs();
        }
    }
}
