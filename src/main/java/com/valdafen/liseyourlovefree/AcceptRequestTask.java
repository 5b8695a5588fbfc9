package com.valdafen.liseyourlovefree;

import android.os.AsyncTask;

final class AcceptRequestTask extends AsyncTask<Long, Void, String> {
    private ConnectWithPartnerFragment fragment;

    AcceptRequestTask(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(Long... params) {
        return null;
    }
}
