package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import org.json.JSONException;

import java.io.IOException;

/**
 * execute(senderId). Accepts the sender's request, which makes the two a pair, and reads the
 * status (partner_connected) back. Then SynchronizingActivity downloads the pair's rows; its result
 * (request code 199) brings MainActivity back with the partner page. A refusal or a server error
 * stays on the page with a toast.
 */
final class AcceptRequestTask extends AsyncTask<Long, Void, String> {
    private ConnectWithPartnerFragment fragment;
    private Context context;

    AcceptRequestTask(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected String doInBackground(Long... params) {
        try {
            String refusal = NetworkUtils.callAboutOtherUser(context, "accept", params[0]);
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
        if (status.equals("connected")){
            Intent screen = new Intent(fragment.getActivity(), SynchronizingActivity.class);
            screen.putExtra("type", "partner");
            fragment.startActivityForResult(screen, 199);
            return;
        }
        fragment.stopAnimations();
        fragment.updatePageVisibility();
        DateUtils.showStatusToast(fragment.getActivity(), status);
    }
}
