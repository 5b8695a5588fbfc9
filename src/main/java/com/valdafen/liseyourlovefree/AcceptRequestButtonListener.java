package com.valdafen.liseyourlovefree;

import android.view.View;

final class AcceptRequestButtonListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    AcceptRequestButtonListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
    }
}
