package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * "noInternetConnection" when there is no connected network (or no wifi when wifiOnly),
     * otherwise "wifi" or "mobile".
     */
    static String getConnectionStatus(Context context, boolean wifiOnly) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info == null || !info.isConnected() || (wifiOnly && info.getType() != ConnectivityManager.TYPE_WIFI)) {
            return "noInternetConnection";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    /**
     * Calls path for this user and another one; returns the server's refusal (e.g. "unknownId"),
     * or null when the server did it.
     */
    static String callAboutOtherUser(Context context, String path, long otherId) throws IOException, JSONException {
        long userId = context.getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE).getLong("user_id", 0);
        JSONObject answer = callServer(context, path, "user=" + userId + "&partner=" + otherId);
        return answer.has("error") ? answer.getString("error") : null;
    }

    /**
     * Posts a form (e.g. "user=1&partner=2") to serverUrl + path and returns the server's JSON
     * answer. A refused call answers with {"error": ...}; an unreachable server throws.
     */
    static JSONObject callServer(Context context, String path, String form) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.serverUrl) + path).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int count = in.read(buffer); count != -1; count = in.read(buffer)) {
                answer.write(buffer, 0, count);
            }
            in.close();
            return new JSONObject(answer.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
