/*
 * Runs one query against the local "facebook" table, filtered by the three extras, and shows the
 * result in a two-line list. When the screen is destroyed, the cursor is released and then the
 * database is closed.
 */
package com.valdafen.liseyourlovefree;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SimpleCursorAdapter;
import android.widget.ListView;

/**
 * One friend's Facebook rows, newest first. The extras user_id, category and who select the rows
 * (who 0 from the own ranking, 1 from the partner's).
 */
public class FacebookUserActivity extends Activity {

    DatabaseHelper database;
    SimpleCursorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_user);
        database = new DatabaseHelper(this);
        // The _id column is selected because the cursor adapter needs it. The date goes on the
        // first text line and the username on the second. A missing category extra falls back to 1
        // and a missing who to 0. Dates sort correctly as text because of the stored format.
        adapter = new SimpleCursorAdapter(this, android.R.layout.simple_list_item_2,
                database.getReadableDatabase().rawQuery("SELECT _id, date, username FROM facebook WHERE user_id = ? AND category = ? AND who = ? ORDER BY date DESC",
                        new String[]{getIntent().getStringExtra("user_id"),
                                String.valueOf(getIntent().getIntExtra("category", 1)),
                                String.valueOf(getIntent().getIntExtra("who", 0))}),
                new String[]{"date", "username"}, new int[]{android.R.id.text1, android.R.id.text2}, 0);
        ((ListView) findViewById(R.id.facebookUserList)).setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // changeCursor(null) closes the list's cursor before the database closes, so no open
        // cursor outlives its connection.
        adapter.changeCursor(null);
        database.close();
    }
}
