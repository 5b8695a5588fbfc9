/*
 * Robolectric tests of the partner screen inside MainActivity. Before each test, rows() sets the
 * partner_connected preference and seeds the facebook table. start() then builds the activity and
 * takes its second fragment, and each test clicks tabs and controls and checks the lists, counts,
 * tab selection, started intents and toasts that result. The helpers share the context,
 * preferences and database fields, so rows written after start() only show once the screen reads
 * the table again. Every click and spinner change is followed by idling the main looper, so that
 * work posted to it has run before the checks.
 */
package com.valdafen.liseyourlovefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartnerFragmentTest {

    /**
     * Field initializers run for each test's new instance, so every test reads the same preference
     * file and opens a writable database through DatabaseHelper on the current Robolectric
     * application.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
    private final SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
    private MainActivity activity;
    private PartnerFragment fragment;

    private void row(String userId, int daysAgo, int who, int category) {
        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("username", "Friend " + userId);
        // The date is daysAgo whole days and one more minute before now, so daysAgo 0 is still a
        // minute in the past. The L suffix keeps the product a long: 80 days is 6,912,000,000 ms,
        // which would overflow an int.
        values.put("date", DateUtils.formatTimestamp(System.currentTimeMillis() - daysAgo * 86400000L - 60000));
        values.put("who", who);
        values.put("category", category);
        db.insert("facebook", null, values);
    }

    /** Partner rows: x 3 (category 2), y 1 (2), z 1 (1), old 4 (2) 80 days ago; one own row. */
    @Before
    public void rows() {
        // commit() writes synchronously, so the flag is already set when start() builds the
        // activity.
        prefs.edit().putBoolean("partner_connected", true).commit();
        for (int i = 1; i <= 3; i++) {
            row("x", i, 1, 2);
            row("old", 80, 1, 2);
        }
        row("old", 81, 1, 2);
        row("y", 4, 1, 2);
        row("z", 5, 1, 1);
        row("own", 0, 0, 1);
    }

    private void start() {
        // setup() drives the activity through create, start and resume. Idling afterwards runs
        // anything posted to the main looper before the fragment list is read.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The fragment at index 1 is taken as PartnerFragment; if the fragment order changes, this
        // cast fails with ClassCastException.
        fragment = (PartnerFragment) activity.getSupportFragmentManager().getFragments().get(1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // performClick returns true only when a click listener ran, so a control without a handler
        // fails here rather than passing silently.
        assertTrue(fragment.rootView.findViewById(id).performClick());
        idle();
    }

    private boolean shown(int id) {
        return fragment.rootView.findViewById(id).isShown();
    }

    private ListView list(int id) {
        return (ListView) fragment.rootView.findViewById(id);
    }

    private static View rowView(ListView list, int position) {
        // Passing null as the convert view makes the adapter build a fresh row, so a row can be
        // read without the ListView having laid out its children.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent tap(ListView list, int position) {
        // The item id passed equals the position. getNextStartedActivity takes the next intent off
        // the shadow's queue and returns null when the tap started nothing.
        list.performItemClick(rowView(list, position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertTab(int tab) {
        assertEquals(tab, fragment.currentTab);
        // Exactly one of the five tab views may be selected: the one whose index equals
        // currentTab.
        for (int i = 0; i < 5; i++) {
            assertEquals(i == tab, fragment.rootView.findViewById(fragment.tabIds[i]).isSelected());
        }
    }

    @Test
    public void historyHeadersListThePartnersRowsNewestFirst() {
        start();
        assertEquals("Partner's activity", text(activity.findViewById(R.id.actionBar), R.id.actioBarText));
        ListView history = list(R.id.partnerHistoryList);
        // Red lists category 1 only, which is z's one row. The own row is also category 1 but is
        // left out because its who is 0.
        click(R.id.partnerTabRed);
        assertTab(1);
        assertEquals(1, history.getCount());
        assertEquals("Friend z", text(rowView(history, 0), R.id.partnerRowName));
        click(R.id.partnerTabBlue);
        assertTab(2);
        // Blue holds the category 2 rows: x's 3, old's 4 and y's 1, for 8 in all.
        assertEquals(8, history.getCount());
        click(R.id.partnerTabAll);
        assertTab(0);
        assertTrue(shown(R.id.partnerHistoryList));
        // All takes both categories, 1 plus 8, still without the own row.
        assertEquals(9, history.getCount());
        View newest = rowView(history, 0);
        assertEquals("Friend x", text(newest, R.id.partnerRowName));
        // The dates are compared as text, so the newest row's date string must sort after the
        // second row's; x's row from one day back is the newest partner row.
        assertTrue(text(newest, R.id.partnerRowDate).compareTo(text(rowView(history, 1), R.id.partnerRowDate)) > 0);
    }

    @Test
    public void overviewHeaderShowsTheCountsAndReloadReadsThemAgain() {
        start();
        click(R.id.partnerTabOverview);
        assertTab(3);
        assertTrue(shown(R.id.partnerOverview));
        assertFalse(shown(R.id.partnerHistoryList));
        assertEquals("Red: 1", text(fragment.rootView, R.id.partnerCountRed));
        assertEquals("Blue: 8", text(fragment.rootView, R.id.partnerCountBlue));
        // A row added after start() does not change the counts by itself; the reload click reads
        // the table again, taking red from 1 to 2.
        row("z", 1, 1, 1);
        click(R.id.partnerReload);
        assertEquals("Red: 2", text(fragment.rootView, R.id.partnerCountRed));
    }

    @Test
    public void rankingCountsFriendsInThePeriodAndOpensOne() {
        start();
        click(R.id.partnerTabOverview);
        click(R.id.partnerShowRanking);
        assertTab(4);
        assertTrue(shown(R.id.facebookLayoutList));
        ListView ranking = list(R.id.facebookList);
        // The default period keeps x (3 rows) and y (1 row). It drops old, whose rows are 80 and
        // 81 days back, and z, which is category 1. x comes first, with its count "3".
        assertEquals(2, ranking.getCount());
        assertEquals("Friend x", text(rowView(ranking, 0), R.id.list_row_title));
        assertEquals("3", text(rowView(ranking, 0), R.id.textDate));
        Intent intent = tap(ranking, 0);
        assertEquals(FacebookUserActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("x", intent.getStringExtra("user_id"));
        assertEquals(2, intent.getIntExtra("category", 0));
        assertEquals(1, intent.getIntExtra("who", 0));
        Spinner period = (Spinner) fragment.rootView.findViewById(R.id.facebookPeriod);
        assertEquals(18, period.getCount());
        // Period 2 also takes in old's four rows, which put it ahead of x's three.
        period.setSelection(2);
        idle();
        assertEquals(3, ranking.getCount());
        assertEquals("Friend old", text(rowView(ranking, 0), R.id.list_row_title));
        // a yearly entry runs from January 1 at midnight
        db.execSQL("INSERT INTO facebook (user_id, username, date, who, category) VALUES (?, ?, ?, 1, 2)",
                new Object[]{"jan", "Friend jan", "2014-01-01 00:00:01"});
        // The inserted row dated 2014-01-01 00:00:01 is the only one period 7 counts, so the list
        // has one entry.
        period.setSelection(7);
        idle();
        assertEquals(1, ranking.getCount());
    }

    @Test
    public void categoryFilterRanksCategory1() {
        start();
        click(R.id.partnerTabOverview);
        // The red-only switch limits the ranking to category 1. That leaves z with its one row,
        // drawn in the redNew color, and its tap passes category 1 instead of 2.
        click(R.id.partnerRedOnly);
        click(R.id.partnerShowRanking);
        ListView ranking = list(R.id.facebookList);
        assertEquals(1, ranking.getCount());
        TextView count = (TextView) rowView(ranking, 0).findViewById(R.id.textDate);
        assertEquals("1", count.getText().toString());
        assertEquals(context.getResources().getColor(R.color.redNew), count.getCurrentTextColor());
        assertEquals(1, tap(ranking, 0).getIntExtra("category", 0));
    }

    @Test
    public void lockedRowsOpenTheBuyScreen() {
        // Seventeen more friends, each with one category 2 row six days back, make the ranking
        // long enough to reach position 16, where the free version shows a locked row.
        for (int i = 0; i < 17; i++) {
            row("f" + i, 6, 1, 2);
        }
        start();
        click(R.id.partnerTabRanking);
        ListView ranking = list(R.id.facebookList);
        assertEquals("Free version", text(rowView(ranking, 16), R.id.list_row_title));
        assertEquals("l_fb", tap(ranking, 16).getStringExtra("screenToOpen"));
        // all time is locked as a whole: row 1 offers the unlock, the others are blank
        ((Spinner) fragment.rootView.findViewById(R.id.facebookPeriod)).setSelection(5);
        idle();
        assertEquals("Unlock the full list", text(rowView(ranking, 1), R.id.list_row_title));
        assertEquals("l_fb_full", tap(ranking, 1).getStringExtra("screenToOpen"));
        assertEquals("", text(rowView(ranking, 0), R.id.list_row_title));
        assertNull(tap(ranking, 0));
        // a row view hidden by the lock shows its icon again once reused for an unlocked period
        View blank = rowView(ranking, 0);
        ((Spinner) fragment.rootView.findViewById(R.id.facebookPeriod)).setSelection(0);
        idle();
        View reused = ranking.getAdapter().getView(0, blank, ranking);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.activity_icon).getVisibility());
    }

    @Test
    public void backKeyAndListToggleReturnToTheOverview() {
        start();
        click(R.id.partnerTabRanking);
        // dispatchKeyEvent returns true only when the back key was handled. Handling it leaves the
        // overview tab (3) showing, with the ranking hidden.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTab(3);
        assertTrue(shown(R.id.partnerOverview));
        assertFalse(shown(R.id.facebookLayoutList));
        click(R.id.partnerTabRanking);
        // The list toggle on the ranking view is a second way back to the overview.
        click(R.id.facebookListToggle);
        assertTab(3);
        assertTrue(shown(R.id.partnerOverview));
    }

    @Test
    public void hintShowsItsToast() {
        start();
        click(R.id.partnerTabOverview);
        click(R.id.partnerHint);
        // ShadowToast records the latest toast, so its text can be compared with the string
        // resource.
        assertEquals(context.getString(R.string.facebookAskPartnerDescription), ShadowToast.getTextOfLatestToast());
    }
}
