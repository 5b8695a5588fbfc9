/*
 * Binds day rows. The text shows the month and day, and the parent is tagged with the full time
 * string that DateRowClickListener later reads as selectedDate. The row matching the selected day
 * is painted blue and kept as selectedDayText.
 */
package com.valdafen.liseyourlovefree;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.TextView;

final class TimeRowBinder implements SimpleCursorAdapter.ViewBinder {

    private HistoryFragment fragment;

    TimeRowBinder(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        if (view.getId() == R.id.list_row_text) {
            ((TextView) view).setText(DateUtils.formatMonthDay(cursor.getString(cursor.getColumnIndex("time"))));
            ((View) view.getParent()).setTag(cursor.getString(cursor.getColumnIndex("time")));
            // Only the date parts are compared, so the row for the selected day is painted and
            // kept as selectedDayText for later resetting.
            if (DateUtils.getDatePart(cursor.getString(cursor.getColumnIndex("time"))).equals(DateUtils.getDatePart(fragment.selectedDate))) {
                fragment.selectedDayText = (TextView) view;
                ((TextView) view).setTextColor(fragment.getResources().getColor(R.color.blue));
            } else {
                ((TextView) view).setTextColor(fragment.getResources().getColor(R.color.greyRowText));
            }
            // Row 4 is relabelled Connect while no partner is connected, after the date text was
            // set. Its tag still holds the real time, and DateRowClickListener shows the connect
            // dialog for that position.
            if (cursor.getPosition() == 4 && fragment.prefs.getBoolean("partner_connected", false) == false) {
                ((TextView) view).setText("Connect");
            }
        }
        return true;
    }
}
