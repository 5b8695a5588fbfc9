package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONException;

import java.io.IOException;

/**
 * execute(partnerId). Sends this user's connection request. Once the server takes it, the id is
 * stored as partner_requested_id, so the page turns to page 4; a refusal (e.g. an unknown id)
 * stays on the page and says why in a toast.
 */
final class SendConnectionRequestTask extends AsyncTask<Long, Void, String> {
    private ConnectWithPartnerFragment fragment;
    private Context context;

    SendConnectionRequestTask(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected String doInBackground(Long... params) {
        try {
            String refusal = NetworkUtils.callAboutOtherUser(context, "sendRequest", params[0]);
            if (refusal != null){
                return refusal;
            }
            context.getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE).edit()
                    .putLong("partner_requested_id", params[0]).commit();
            return "requestSent";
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
        if (!status.equals("requestSent")){
            DateUtils.showStatusToast(fragment.getActivity(), status);
        }
    }
}
