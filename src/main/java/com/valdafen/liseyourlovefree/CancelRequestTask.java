package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONException;

import java.io.IOException;

/**
 * execute(otherUserId). Drops the request between this user and the other one, whichever of them
 * sent it, then reads the status again so the stored requests and the page follow, and tells the
 * new status in a toast.
 */
final class CancelRequestTask extends AsyncTask<Long, Void, String> {
    private ConnectWithPartnerFragment fragment;
    private Context context;

    CancelRequestTask(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected String doInBackground(Long... params) {
        try {
            String refusal = NetworkUtils.callAboutOtherUser(context, "cancel", params[0]);
            if (refusal != null){
                return refusal;
            }
            return SyncTask.readStatus(context);
        }
        catch (IOException | JSONException e){
            return "serverError";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        if (fragment.getActivity() == null){
            return;
        }
        fragment.stopAnimations();
        fragment.updatePageVisibility();
        DateUtils.showStatusToast(fragment.getActivity(), status);
    }
}
