package com.valdafen.liseyourlovefree;

import android.view.View;
import android.widget.Toast;

/*
* Listens to click
* Informs about partner button functionality
* */

final class PartnerHintClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    PartnerHintClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * getActivity returns null once the fragment is detached, so a click arriving then would throw
     * here.
     */
    @Override
    public void onClick(View v) {

        // Toast
        Toast.makeText(this.fragment.getActivity().getApplicationContext(),
                this.fragment.getString(R.string.facebookAskPartnerDescription),
                Toast.LENGTH_LONG).show();
    }
}
