package com.valdafen.liseyourlovefree;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

/*
* Switches back to the fourth facebook tab if the facebook list is shown and back key is pressed
* */

final class BackKeyListener implements View.OnKeyListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    BackKeyListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Only ACTION_DOWN of the back key is handled, and only while the list layout is shown.
     * Returning true consumes it; ACTION_UP and all other keys return false and pass on.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                LinearLayout facebookLayoutList = (LinearLayout) this.fragment.rootView.findViewById(R.id.facebookLayoutList);

                if(facebookLayoutList.isShown()) {

                    this.fragment.currentTab = 3;
                    this.fragment.refreshContent();
                    this.fragment.updateTabs();

                    return true;
                }
            }
        }
        return false;
    }
}
