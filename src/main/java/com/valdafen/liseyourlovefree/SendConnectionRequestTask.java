package com.valdafen.liseyourlovefree;

import android.os.AsyncTask;

final class SendConnectionRequestTask extends AsyncTask<Long, Void, String> {
    private ConnectWithPartnerFragment fragment;

    SendConnectionRequestTask(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(Long... params) {
        return null;
    }
}
