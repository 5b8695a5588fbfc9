/*
 * Runs the rows download on a background thread. Back on the main thread, it passes the starting
 * intent's "type" extra back unchanged in a new result intent and sets RESULT_OK or
 * RESULT_CANCELED from the download's outcome. It then finishes the activity, so the caller gets
 * both values at once.
 */
package com.valdafen.liseyourlovefree;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

/**
 * SynchronizingActivity's work: runs the rows download, then returns the result to the screen
 * that started it.
 */
final class SynchronizeTask extends AsyncTask<Void, Void, Boolean> {
    private SynchronizingActivity activity;

    SynchronizeTask(SynchronizingActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return new FacebookPostsLoader(activity.getApplicationContext()).downloadRows();
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        Intent data = new Intent();
        data.putExtra("type", activity.getIntent().getStringExtra("type"));
        activity.setResult(downloaded ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
