package com.valdafen.liseyourlovefree;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shown while the pair's rows download (FacebookPostsLoader). The extra "type" says who asked
 * ("partner" after an accept, "facebook" from the history page) and comes back in the result
 * data. The result is RESULT_OK when the rows came, RESULT_CANCELED when the server failed.
 */
public class SynchronizingActivity extends Activity {

    AsyncTask synchronizeTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(R.string.synchronizing);
        setContentView(text);

        synchronizeTask = new SynchronizeTask(this).execute();
    }
}
