package com.valdafen.liseyourlovefree;

import android.view.View;

final class CheckRefreshChangesListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    CheckRefreshChangesListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
    }
}
