/*
 * Turns the chosen period spinner entry into an SQL WHERE clause limited to who = 1, stores it
 * with the entry's position on the shared PartnerFragment, then asks the fragment to reload the
 * facebook list. Entries 0 to 4 are rolling windows ending now, entry 5 has no date limit, and
 * entries 6 to 17 each cover one calendar year. The stored position is also read by
 * ListRowViewBinder, which hides most rows when it is 5 or above 7 and the full list is not
 * unlocked.
 */
package com.valdafen.liseyourlovefree;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

/*
* Sets the date range of the facebook list query for the selected entry and reloads the list
* */

final class PeriodSpinnerListener implements AdapterView.OnItemSelectedListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    /**
     * Keeps the fragment whose whereClause and facebookFilter fields this listener rewrites; every
     * selection dereferences it, so it must not be null.
     */
    PeriodSpinnerListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Starts from the current date and time in the default time zone; the rolling branches
        // move it back, while the yearly branches wipe it with clear() first.
        Calendar timestamp = Calendar.getInstance();

        if(position == 0) {
            // Adding on DAY_OF_YEAR also carries into the year, so on January 10 the bound becomes
            // December 11 of the year before.
            timestamp.add(Calendar.DAY_OF_YEAR, -30);
            // The bound is exclusive (date >) and is the quoted text from
            // DateUtils.formatTimestamp, so the date column is compared against that formatted
            // string.
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 1) {
            timestamp.add(Calendar.DAY_OF_YEAR, -60);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 2) {
            timestamp.add(Calendar.DAY_OF_YEAR, -90);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 3) {
            // Positions 3 and 4 step back 178 and 356 days, counted from the current moment like
            // the shorter windows.
            timestamp.add(Calendar.DAY_OF_YEAR, -178);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 4) {
            timestamp.add(Calendar.DAY_OF_YEAR, -356);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 5) {
            // Keeps only the who = 1 filter, so every date is included; ListRowViewBinder locks
            // this choice unless "l_fb_full" is set or "gift_l_fb_full" is not before the
            // fragment's creationTime.
            fragment.whereClause = "WHERE who = 1";
        }
        else if(position == 6) {
            // Both bounds fall on January 1 at midnight.
            timestamp.clear();
            // Each yearly branch spans January 1 of year Y to January 1 of Y+1, both bounds
            // exclusive, where Y is 2021 minus the position; for example, position 9 gives 2012 to
            // 2013.
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2015);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            // Only YEAR changes, so the upper bound stays on January 1 at midnight one year later.
            timestamp.set(Calendar.YEAR, 2016);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 7) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2014);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2015);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 8) {
            // From position 8 onward facebookFilter is above 7, so ListRowViewBinder applies the
            // full-list lock for these older years.
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2013);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2014);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 9) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2012);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2013);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 10) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2011);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2012);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 11) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2010);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2011);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 12) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2009);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2010);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 13) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2008);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2009);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 14) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2007);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2008);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 15) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2006);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2007);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 16) {
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2005);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2006);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }
        else if(position == 17) {
            // Position 17 covers 2004. A position above 17 matches no branch and leaves
            // whereClause as the previous selection left it.
            timestamp.clear();
            timestamp.set(Calendar.MONTH, Calendar.JANUARY);
            timestamp.set(Calendar.YEAR, 2004);
            fragment.whereClause = "WHERE who = 1"+" AND date > '"+ DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";

            timestamp.set(Calendar.YEAR, 2005);
            fragment.whereClause = fragment.whereClause+" AND date < '"+DateUtils.formatTimestamp(timestamp.getTimeInMillis())+"'";
        }

        // The position is stored even when no branch matched, and both fields are written before
        // loadFacebookList is called.
        this.fragment.facebookFilter = position;
        this.fragment.loadFacebookList();
    }

    /**
     * With nothing selected, the previous clause, filter and list stay as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
