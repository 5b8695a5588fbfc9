/*
 * Handles a tap on a day row. It stores the row's tag as selectedDate, resets currentDate, reloads
 * the location list, and moves the blue highlight from the previously marked day to this one. At
 * position 4 it also shows a dialog while no partner is connected.
 */
package com.valdafen.liseyourlovefree;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

final class DateRowClickListener implements AdapterView.OnItemClickListener {

    private HistoryFragment fragment;

    DateRowClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast expects a String tag, such as the time string TimeRowBinder stores.
        fragment.selectedDate = (String) view.getTag();
        // currentDate is overwritten with a fixed timestamp before the reload. LocationRowBinder
        // compares each row's formatted time with currentDate to pick its highlighted row.
        fragment.currentDate = "1999-11-11 11:11:11";
        fragment.loadLocationList(false);
        // Null until a day has been bound or tapped. Otherwise the old day goes back to grey.
        if (fragment.selectedDayText != null) {
            fragment.selectedDayText.setTextColor(fragment.getResources().getColor(R.color.greyRowText));
        }
        // This row becomes selectedDayText, so the next tap can grey it out again.
        fragment.selectedDayText = ((TextView) view.findViewById(R.id.list_row_text));
        ((TextView) view.findViewById(R.id.list_row_text)).setTextColor(fragment.getResources().getColor(R.color.blue));
        // TimeRowBinder relabels position 4 as Connect in the same case. The day has already been
        // selected and loaded before the dialog appears.
        if (position == 4) {
            if (fragment.prefs.getBoolean("partner_connected", false) == false) {
                android.app.AlertDialog.Builder builderUnlock = new android.app.AlertDialog.Builder(fragment.getActivity());
                builderUnlock.setTitle(fragment.getString(R.string.listConnectToSeeMoreTitle));
                builderUnlock.setMessage(fragment.getString(R.string.listConnectToSeeMoreTextDialog));
                builderUnlock.setNegativeButton(fragment.getActivity().getString(R.string.close), new EmptyDialogClickListener());
                builderUnlock.create().show();
            }
        }
    }
}
