/*
 * Binds location rows. The time text is formatted and coloured, 200/200 rows are struck through,
 * and each row's parent gets a LocationRow tag for LocationItemClickListener. The binder also
 * decides which rows are free: the fragment's locationRows collects up to 15 cursor positions,
 * counted by shownCount. Rows outside locationRows are hidden and marked locked unless l_loc is
 * true, and list_row_image is shown for them. Because shownCount belongs to this binder while
 * locationRows belongs to the fragment, the 15 limit counts per binder instance.
 */
package com.valdafen.liseyourlovefree;

import android.database.Cursor;
import android.graphics.Paint;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class LocationRowBinder implements SimpleCursorAdapter.ViewBinder {

    private HistoryFragment fragment;
    /**
     * Counts the positions this binder has added to fragment.locationRows, capped at 15.
     */
    private int shownCount;

    LocationRowBinder(HistoryFragment fragment) {
        this.fragment = fragment;
        this.shownCount = 0;
    }

    @Override
    public final boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        if (view.getId() == R.id.list_row_text) {
            // Traced through both blocks below, isEnabled stays false only for the highlighted row
            // when it is also a 200/200 row with param1 other than 2. Every other row goes through
            // the free-quota check.
            boolean isEnabled = false;
            ((TextView) view).setVisibility(View.VISIBLE);
            ((TextView) view).setText(DateUtils.formatTime(cursor.getString(cursor.getColumnIndex("time"))));
            // The row whose formatted time equals currentDate is the highlighted one. Its view is
            // kept as selectedLocationText so the click listener can restore its colour later.
            if (DateUtils.formatTime(cursor.getString(cursor.getColumnIndex("time"))).equals(DateUtils.formatTime(fragment.currentDate))) {
                fragment.selectedLocationText = (TextView) view;
                ((TextView) view).setTextColor(fragment.getResources().getColor(R.color.greenMy));
            } else if (cursor.getInt(cursor.getColumnIndex("param1")) == 2) {
                ((TextView) view).setTextColor(fragment.getResources().getColor(R.color.red));
            } else {
                ((TextView) view).setTextColor(fragment.getResources().getColor(R.color.greyRowText));
                isEnabled = true;
            }
            // The exact float comparison matches only rows stored with 200. Rows with param1 2 are
            // never struck through. The flag is cleared otherwise, because a reused view may still
            // carry it.
            if (cursor.getFloat(cursor.getColumnIndex("latitude")) == 200 && cursor.getFloat(cursor.getColumnIndex("longitude")) == 200 && cursor.getInt(cursor.getColumnIndex("param1")) != 2) {
                ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                ((TextView) view).setPaintFlags(((TextView) view).getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                isEnabled = true;
            }
            // isUnlocked goes into the LocationRow tag, and a row that skips the quota check stays
            // unlocked.
            boolean isUnlocked = true;
            if (isEnabled) {
                // The first 15 distinct enabled positions are free; a rebind counts once.
                if (shownCount < 15 && !fragment.locationRows.contains(cursor.getPosition())) {
                    shownCount++;
                    fragment.locationRows.add(cursor.getPosition());
                }
                // Example: with 15 positions already collected, position 20 is not added, so
                // without l_loc its text is hidden and its tag is marked locked.
                if (fragment.locationRows.contains(cursor.getPosition()) == false && fragment.prefs.getBoolean("l_loc", false) == false) {
                    ((TextView) view).setVisibility(View.GONE);
                    isUnlocked = false;
                }
            }
            ((View) view.getParent()).setTag(new LocationRow(cursor.getFloat(cursor.getColumnIndex("latitude")), cursor.getFloat(cursor.getColumnIndex("longitude")), cursor.getFloat(cursor.getColumnIndex("accuracy")), cursor.getString(cursor.getColumnIndex("time")), false, cursor.getInt(cursor.getColumnIndex("param1")), isUnlocked));
        }
        if (view.getId() == R.id.list_row_image) {
            // Shown only for positions outside locationRows while l_loc is false, which is the
            // same test that hides the time text.
            if (fragment.locationRows.contains(cursor.getPosition()) || fragment.prefs.getBoolean("l_loc", false)) {
                ((ImageView) view).setVisibility(View.GONE);
            } else {
                ((ImageView) view).setVisibility(View.VISIBLE);
            }
        }
        return true;
    }
}
