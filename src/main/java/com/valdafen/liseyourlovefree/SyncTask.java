package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;

/**
 * execute(animate, showStatus). Gets a user id from the server when there is none, then reads the
 * status into the prefs the fragment reads. At the end the animations are stopped (only when the
 * caller started them, so a silent sync leaves other tasks' dots alone), the page is updated and,
 * when asked, the status toast is shown.
 */
final class SyncTask extends AsyncTask<Boolean, Void, String> {
    private ConnectWithPartnerFragment fragment;
    private Context context;
    private boolean animate, showStatus;

    SyncTask(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected String doInBackground(Boolean... params) {
        animate = params[0];
        showStatus = params[1];
        SharedPreferences prefs = context.getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
        try {
            if (prefs.getLong("user_id", 0) <= 0){
                JSONObject answer = NetworkUtils.callServer(context, "newUser",
                        "number=" + URLEncoder.encode(getPhoneNumber(context), "UTF-8"));
                prefs.edit().putLong("user_id", answer.getLong("user_id")).commit();
            }
            return readStatus(context);
        }
        catch (IOException | JSONException e){
            return "serverError";
        }
    }

    @Override
    protected void onPostExecute(String status) {
        // the fragment may have left its activity meanwhile
        if (fragment.getActivity() == null){
            return;
        }
        if (animate){
            fragment.stopAnimations();
        }
        fragment.updatePageVisibility();
        if (showStatus){
            DateUtils.showStatusToast(fragment.getActivity(), status);
        }
    }

    /**
     * The device's own number, sent with a new user id so a partner can recognise the request. It
     * is empty when the device does not tell it or the app may not read it.
     */
    static String getPhoneNumber(Context context) {
        try {
            String number = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return number == null ? "" : number;
        }
        catch (SecurityException e){
            return "";
        }
    }

    /**
     * Stores this user's status: up to three incoming requests in slots 1 to 3 (an unknown number
     * is left out, so the page says so), the outgoing request's id and whether the pair is
     * connected. Returns the status the toast tells.
     */
    static String readStatus(Context context) throws IOException, JSONException {
        SharedPreferences prefs = context.getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
        JSONObject status = NetworkUtils.callServer(context, "status", "user=" + prefs.getLong("user_id", 0));
        JSONArray requests = status.getJSONArray("requests");
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 1; i <= 3; i++){
            JSONObject request = requests.optJSONObject(i - 1);
            editor.remove("request" + i + "_id").remove("request" + i + "_number");
            if (request != null){
                editor.putLong("request" + i + "_id", request.getLong("id"));
                if (request.getString("number").length() > 0){
                    editor.putString("request" + i + "_number", request.getString("number"));
                }
            }
        }
        editor.putLong("partner_requested_id", status.getLong("requested_id"));
        editor.putBoolean("partner_connected", status.getBoolean("connected"));
        editor.commit();

        if (status.getBoolean("connected")){
            return "connected";
        }
        if (requests.length() > 0){
            return "requestReceived";
        }
        return status.getLong("requested_id") > 0 ? "requestSent" : "noRequest";
    }
}
