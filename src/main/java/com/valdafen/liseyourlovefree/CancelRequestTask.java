package com.valdafen.liseyourlovefree;

import android.os.AsyncTask;

final class CancelRequestTask extends AsyncTask<Long, Void, String> {
    private ConnectWithPartnerFragment fragment;

    CancelRequestTask(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(Long... params) {
        return null;
    }
}
