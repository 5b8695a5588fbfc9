package com.valdafen.liseyourlovefree;

import android.view.View;

/*
* Listens to click. Sets category 1 and shows it
* */

final class GenderFilterClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    GenderFilterClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * chartMode 1 selects the red count colour and red icons in ListRowViewBinder.
     */
    @Override
    public void onClick(View v) {

        fragment.chartMode = 1;
        fragment.showMode();
    }
}
