package com.valdafen.liseyourlovefree;

import android.view.View;

final class EditIdFocusChangeListener implements View.OnFocusChangeListener {
    private ConnectWithPartnerFragment fragment;

    EditIdFocusChangeListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
