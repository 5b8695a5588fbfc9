package com.valdafen.liseyourlovefree;

import android.view.View;

final class CancelPartnerRequestListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    CancelPartnerRequestListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
    }
}
