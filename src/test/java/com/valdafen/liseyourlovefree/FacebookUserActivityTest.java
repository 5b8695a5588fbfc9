package com.valdafen.liseyourlovefree;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FacebookUserActivityTest {

    @Test
    public void listsOneFriendsRowsOfTheCategoryAndSideNewestFirst() {
        SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        Object[][] rows = {{"a", "2024-01-01 10:00:00", 0, 1}, {"a", "2024-03-01 10:00:00", 0, 1},
                {"a", "2024-02-01 10:00:00", 1, 1}, {"a", "2024-02-01 11:00:00", 0, 2}, {"b", "2024-02-01 12:00:00", 0, 1}};
        for (Object[] row : rows) {
            db.execSQL("INSERT INTO facebook (user_id, username, date, who, category) VALUES (?, 'Anna', ?, ?, ?)", row);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacebookUserActivity.class)
                .putExtra("user_id", "a").putExtra("category", 1).putExtra("who", 0);
        FacebookUserActivity activity = Robolectric.buildActivity(FacebookUserActivity.class, intent).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.facebookUserList);
        assertEquals(2, list.getAdapter().getCount());
        String[] dates = {"2024-03-01 10:00:00", "2024-01-01 10:00:00"};
        for (int i = 0; i < 2; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(dates[i], ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
            assertEquals("Anna", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        }
    }
}
