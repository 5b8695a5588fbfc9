package com.valdafen.liseyourlovefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {

    private final SQLiteDatabase db = new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
    private MainActivity activity;
    private HistoryFragment fragment;

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        fragment = (HistoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private ListView list(int id) {
        return (ListView) fragment.rootView.findViewById(id);
    }

    /** Binds the real row view of a position and taps it. */
    private View click(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        return row;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void location(String time, double latitude, int param1) {
        db.execSQL("INSERT INTO locations (time, latitude, longitude, accuracy, param1) VALUES (?, ?, ?, 25.4, ?)",
                new Object[]{time, latitude, latitude == 200 ? 200 : 17.1, param1});
    }

    private void facebook(String userId, int rows, String date, int who, int category) {
        for (int i = 0; i < rows; i++) {
            db.execSQL("INSERT INTO facebook (user_id, username, date, who, category) VALUES (?, ?, ?, ?, ?)",
                    new Object[]{userId, "Name " + userId, date, who, category});
        }
    }

    /** Picks a period in the spinner and returns the ranking. */
    private ListView select(int position) {
        ((Spinner) fragment.rootView.findViewById(R.id.historyPeriodSpinner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(R.id.historyFacebookList);
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void daysListShowsConnectOnTheFifthDayAndItsDialog() {
        for (int day = 1; day <= 6; day++) {
            location("2024-03-0" + day + " 10:00:00", 48.1, 0);
        }
        start();
        ListView days = list(R.id.historyDaysList);
        assertEquals(6, days.getAdapter().getCount());
        assertEquals("Mar 6", text(days.getAdapter().getView(0, null, days), R.id.list_row_text));
        assertEquals("Connect", text(click(days, 4), R.id.list_row_text));
        assertEquals("2024-03-02 10:00:00", fragment.selectedDate);
        assertEquals("Connect with your partner", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void aDayListsItsLocationsWithFifteenFreeUnlessUnlocked() {
        for (int minute = 10; minute < 27; minute++) {
            location("2024-03-05 10:" + minute + ":00", 48.1, 0);
        }
        location("2024-03-04 10:00:00", 48.1, 0);
        for (boolean unlocked : new boolean[]{false, true}) {
            prefs.edit().putBoolean("l_loc", unlocked).commit();
            start();
            click(list(R.id.historyDaysList), 0);
            ListView locations = list(R.id.historyLocationsList);
            assertEquals(17, locations.getAdapter().getCount());
            for (int position = 0; position < 5; position++) {
                locations.getAdapter().getView(position, null, locations);
            }
            for (int position = 0; position < 17; position++) {
                View row = locations.getAdapter().getView(position, null, locations);
                boolean free = unlocked || position < 15;
                assertEquals(free ? View.VISIBLE : View.GONE, row.findViewById(R.id.list_row_text).getVisibility());
                assertEquals(free ? View.GONE : View.VISIBLE, row.findViewById(R.id.list_row_image).getVisibility());
            }
        }
    }

    @Test
    public void aLocationGoesOnTheMap() {
        location("2024-03-05 10:20:00", 48.1, 0);
        start();
        click(list(R.id.historyDaysList), 0);
        click(list(R.id.historyLocationsList), 0);
        assertEquals("Your location at Mar 5, 10:20", fragment.googleMap.markers.get(0).title);
        assertEquals("Accuracy: 25 meters", fragment.googleMap.markers.get(0).snippet);
        assertEquals(48.1, fragment.googleMap.circles.get(0).center.latitude, 1e-5);
        assertEquals(25.4, fragment.googleMap.circles.get(0).radius, 1e-5);
    }

    @Test
    public void mockDisabledAndLockedLocationsStayOffTheMap() {
        location("2024-03-05 09:00:00", 48.1, 2);
        location("2024-03-05 09:01:00", 200, 0);
        for (int minute = 10; minute < 24; minute++) {
            location("2024-03-05 10:" + minute + ":00", 48.1, 0);
        }
        start();
        click(list(R.id.historyDaysList), 0);
        ListView locations = list(R.id.historyLocationsList);
        for (int position = 0; position < 16; position++) {
            locations.getAdapter().getView(position, null, locations);
        }
        click(locations, 0);
        assertEquals("This location was not saved because a mock location was used.", ShadowToast.getTextOfLatestToast());
        click(locations, 1);
        assertEquals("Location was disabled at Mar 5, 09:01", ShadowToast.getTextOfLatestToast());
        click(locations, 15);
        assertEquals(0, fragment.googleMap.markers.size());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent buy = nextStarted();
        assertEquals(BuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("l_loc", buy.getStringExtra("screenToOpen"));
    }

    @Test
    public void periodSpinnerRanksOwnFriendsAndARowOpensTheirRows() {
        String yesterday = DateUtils.formatTimestamp(System.currentTimeMillis() - 86400000L);
        facebook("a", 1, yesterday, 0, 1);
        facebook("b", 3, yesterday, 0, 1);
        facebook("c", 5, yesterday, 0, 2);
        facebook("d", 5, yesterday, 1, 1);
        facebook("e", 5, "2014-06-01 10:00:00", 0, 1);
        facebook("f", 1, "2014-01-01 00:00:01", 0, 1);
        start();
        assertEquals(18, ((Spinner) fragment.rootView.findViewById(R.id.historyPeriodSpinner)).getCount());
        assertEquals(2, select(7).getAdapter().getCount());
        ListView ranking = select(0);
        assertEquals(2, ranking.getAdapter().getCount());
        View first = click(ranking, 0);
        assertEquals("Name b", text(first, R.id.list_row_title));
        assertEquals("3", text(first, R.id.textDate));
        Intent user = nextStarted();
        assertEquals(FacebookUserActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("b", user.getStringExtra("user_id"));
        assertEquals(1, user.getIntExtra("category", 0));
        assertEquals(0, user.getIntExtra("who", -1));
    }

    private void rankingTags(int position, String... tags) {
        ListView ranking = select(position);
        for (int i = 0; i < tags.length; i++) {
            assertEquals(tags[i], ranking.getAdapter().getView(i, null, ranking).getTag());
        }
    }

    @Test
    public void friendRowsLockPastSixteenAndFullyForAllAndOlderYears() {
        String yesterday = DateUtils.formatTimestamp(System.currentTimeMillis() - 86400000L);
        for (int i = 10; i < 28; i++) {
            facebook(String.valueOf(i), 38 - i, yesterday, 0, 1);
        }
        facebook("x", 1, "2014-06-01 10:00:00", 0, 1);
        facebook("y", 1, "2013-06-01 10:00:00", 0, 1);
        start();
        rankingTags(4, "10", "11");
        assertEquals("locked", click(list(R.id.historyFacebookList), 16).getTag());
        assertEquals("l_fb", nextStarted().getStringExtra("screenToOpen"));
        rankingTags(7, "x");
        rankingTags(8, "nothing");
        rankingTags(5, "nothing", "lockedFull", "nothing");
        assertEquals("Unlock the full list", text(click(list(R.id.historyFacebookList), 1), R.id.list_row_title));
        assertEquals("l_fb_full", nextStarted().getStringExtra("screenToOpen"));
        click(list(R.id.historyFacebookList), 0);
        assertNull(nextStarted());

        prefs.edit().putBoolean("l_fb", true).putLong("gift_l_fb_full", System.currentTimeMillis() + 60000).commit();
        start();
        rankingTags(5, "10", "11", "12");
        assertEquals("26", list(R.id.historyFacebookList).getAdapter().getView(16, null, list(R.id.historyFacebookList)).getTag());
        prefs.edit().remove("gift_l_fb_full").putBoolean("l_fb_full", true).commit();
        start();
        rankingTags(8, "y");
    }

    @Test
    public void facebookConnectStartsTheSyncAndItsResultReloadsTheRanking() {
        start();
        fragment.rootView.findViewById(R.id.historyFacebookConnect).performClick();
        Intent sync = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SynchronizingActivity.class.getName(), sync.getComponent().getClassName());
        assertEquals("facebook", sync.getStringExtra("type"));
        facebook("a", 1, DateUtils.formatTimestamp(System.currentTimeMillis()), 0, 1);
        assertEquals(0, list(R.id.historyFacebookList).getAdapter().getCount());
        shadowOf(activity).receiveResult(sync, android.app.Activity.RESULT_OK, null);
        assertEquals(1, list(R.id.historyFacebookList).getAdapter().getCount());
    }
}
