package com.valdafen.liseyourlovefree;

import android.os.AsyncTask;

final class SyncTask extends AsyncTask<Boolean, Void, String> {
    private ConnectWithPartnerFragment fragment;

    SyncTask(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected String doInBackground(Boolean... params) {
        return null;
    }
}
