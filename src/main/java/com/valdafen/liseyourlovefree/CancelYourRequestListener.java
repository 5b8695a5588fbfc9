package com.valdafen.liseyourlovefree;

import android.view.View;

final class CancelYourRequestListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    CancelYourRequestListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
    }
}
