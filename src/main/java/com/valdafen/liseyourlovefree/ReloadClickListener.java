package com.valdafen.liseyourlovefree;

import android.view.View;

/*
* Listens to click. Calls the fragment's reload
* */

final class ReloadClickListener implements View.OnClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    ReloadClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Delegates to the fragment's reload; the clicked view is not used.
     */
    @Override
    public void onClick(View v) {

        this.fragment.reload();
    }
}
