package com.valdafen.liseyourlovefree;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Downloads the pair's Facebook rows (own as who 0, the partner's as who 1) from the server into
 * the "facebook" table, which they replace.
 */
final class FacebookPostsLoader implements Runnable {
    private Context context;

    FacebookPostsLoader(Context context) {
        this.context = context;
    }

    /**
     * Starts the download off the UI thread and returns at once.
     */
    void fetchFacebookPosts() {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(this);
    }

    @Override
    public final void run() {
        downloadRows();
    }

    /**
     * The download itself, on the calling thread. False when the server can't be reached or
     * refuses; the table then stays as it was.
     */
    boolean downloadRows() {
        long userId = context.getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE).getLong("user_id", 0);
        JSONArray rows;
        try {
            rows = NetworkUtils.callServer(context, "rows", "user=" + userId).getJSONArray("rows");
        }
        catch (IOException | JSONException e){
            return false;
        }
        DatabaseHelper helper = new DatabaseHelper(context);
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete("facebook", null, null);
            for (int i = 0; i < rows.length(); i++){
                JSONObject row = rows.getJSONObject(i);
                ContentValues values = new ContentValues();
                values.put("user_id", row.getString("user_id"));
                values.put("username", row.getString("username"));
                values.put("date", row.getString("date"));
                values.put("who", row.getInt("who"));
                values.put("category", row.getInt("category"));
                db.insert("facebook", null, values);
            }
            db.setTransactionSuccessful();
            return true;
        }
        catch (JSONException e){
            return false;
        }
        finally {
            db.endTransaction();
            helper.close();
        }
    }
}
