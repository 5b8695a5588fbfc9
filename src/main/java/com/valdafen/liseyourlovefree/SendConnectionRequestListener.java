package com.valdafen.liseyourlovefree;

import android.view.View;

final class SendConnectionRequestListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    SendConnectionRequestListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
    }
}
