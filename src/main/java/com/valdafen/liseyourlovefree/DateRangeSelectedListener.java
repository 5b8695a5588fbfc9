/*
 * Turns a selected item in an AdapterView into a SQL WHERE clause stored in
 * HistoryFragment.dateFilter, records the chosen position as facebookTier, and then asks the
 * fragment to reload its list. Positions 0 to 4 count back a number of days from now, position 5
 * drops the date bound, and positions 6 to 17 limit the rows to one calendar year. Every clause
 * built here keeps the who = 0 condition. FriendRowBinder reads facebookTier to decide which rows
 * are locked, so both fields are written before the reload is started.
 */
package com.valdafen.liseyourlovefree;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/**
 * Keeps no state except the fragment, and each selection builds the filter again from a fresh
 * Calendar. The one exception is a position above 17: no branch matches it, so dateFilter keeps
 * the previous clause while facebookTier still changes.
 */
final class DateRangeSelectedListener implements AdapterView.OnItemSelectedListener {

    private HistoryFragment fragment;

    DateRangeSelectedListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Calendar calendar;
        // getInstance starts at the current time in the default time zone. Positions 0 to 4
        // subtract days from it, while positions 6 to 17 clear it first and set an absolute year.
        calendar = Calendar.getInstance();
        if (position == 0) {
            // Position 0 covers 30 days back. The comparison is strict, so a row whose date string
            // equals this formatted timestamp is left out.
            calendar.add(Calendar.DAY_OF_YEAR, -30);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 1) {
            // Position 1 covers 60 days back (-30 * 2).
            calendar.add(Calendar.DAY_OF_YEAR, -30 * 2);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 2) {
            // Position 2 covers 90 days back (-30 * 3).
            calendar.add(Calendar.DAY_OF_YEAR, -30 * 3);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 3) {
            // Position 3 computes -30 * 6 + 2 = -178, so the window is 178 days rather than 180.
            calendar.add(Calendar.DAY_OF_YEAR, -30 * 6 + 2);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 4) {
            // Position 4 computes -30 * 12 + 4 = -356 days.
            calendar.add(Calendar.DAY_OF_YEAR, -30 * 12 + 4);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 5) {
            // Position 5 has no date bound at all, and FriendRowBinder treats tier 5 as a range
            // that needs the full unlock.
            fragment.dateFilter = "WHERE who = 0";
        } else if (position == 6) {
            // Positions 6 to 17 each cover one year, starting in 2015 at position 6 and stepping
            // back one year per position to 2004 at position 17, each from January 1 at midnight.
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 2015);
            // The lower bound is assigned with = and the upper bound is appended with += below, so
            // these two statements must keep this order.
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            // The same cleared Calendar is reused with only the year changed, which gives an
            // exclusive upper bound of January 1 of the next year. Because both bounds are strict,
            // a row stamped exactly at midnight on January 1, 2015 falls in neither position 6 nor
            // position 7.
            calendar.set(Calendar.YEAR, 2016);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 7) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            // Position 7 covers the 2014 calendar year.
            calendar.set(Calendar.YEAR, 2014);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2015);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 8) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            // Position 8 covers 2013. From this position on, facebookTier is above 7, which
            // FriendRowBinder locks without the full unlock.
            calendar.set(Calendar.YEAR, 2013);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2014);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 9) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            // Position 9 covers 2012, one year earlier per position, as in every branch below.
            calendar.set(Calendar.YEAR, 2012);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2013);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 10) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 2011);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2012);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 11) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 2010);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2011);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 12) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 2009);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2010);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 13) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 2008);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2009);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 14) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 2007);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2008);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 15) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 2006);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2007);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 16) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.YEAR, 2005);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2006);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        } else if (position == 17) {
            calendar.clear();
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            // Position 17 covers 2004, the oldest year offered here.
            calendar.set(Calendar.YEAR, 2004);
            fragment.dateFilter = "WHERE who = 0 AND date > '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
            calendar.set(Calendar.YEAR, 2005);
            fragment.dateFilter += " AND date < '" + DateUtils.formatTimestamp(calendar.getTimeInMillis()) + "'";
        }
        // Set for every position, including ones with no branch above. FriendRowBinder compares it
        // against 5 and 7.
        fragment.facebookTier = position;
        // Called last, so the reload starts only after dateFilter and facebookTier both hold the
        // new selection.
        fragment.loadFacebookList();
    }

    /**
     * When nothing is selected, the filter and tier stay as they were and no reload happens.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {}
}
