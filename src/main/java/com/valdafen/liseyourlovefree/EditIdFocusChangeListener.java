package com.valdafen.liseyourlovefree;

import android.view.View;

/**
 * The first tap on the id field only gives it focus and fires no click, so gaining focus frees
 * space for the keyboard the same way as EditIdClickListener.
 */
final class EditIdFocusChangeListener implements View.OnFocusChangeListener {
    private ConnectWithPartnerFragment fragment;

    EditIdFocusChangeListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus){
            new EditIdClickListener(fragment).onClick(view);
        }
    }
}
