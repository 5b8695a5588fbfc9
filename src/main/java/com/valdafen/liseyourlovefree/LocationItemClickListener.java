/*
 * Responds to a tap on a location row by reading the LocationRow stored on it. It records the
 * row's time as both selectedDate and currentDate. It then does one of three things: shows a toast
 * for a type-2 row or a 200/200 row, opens an unlock dialog for a locked row, or builds
 * MarkerOptions and CircleOptions from the row and passes them to fragment.googleMap. Whatever
 * branch runs, the green highlight then moves to this row, and the previous row gets its saved
 * colours back.
 */
package com.valdafen.liseyourlovefree;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.a_2;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Handles taps on location rows. The row tag must be the LocationRow set by LocationRowBinder,
 * or the cast fails.
 */
final class LocationItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Package-visible rather than private, because UnlockClickListener reads it to reach the
     * fragment.
     */
    HistoryFragment fragment;

    LocationItemClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LocationRow location = (LocationRow) view.getTag();
        fragment.selectedDate = location.time;
        fragment.currentDate = location.time;
        // The branches are checked in order, so a type-2 row never reaches the 200/200 toast or
        // the unlock dialog.
        if (location.type == 2) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.locationNotSavedBecauseMockYou), Toast.LENGTH_LONG).show();
        } else if (location.latitude == 200 && location.longitude == 200) {
            Toast.makeText(fragment.getActivity(), fragment.getString(R.string.locationWasDisabled) + " " + DateUtils.formatShortDateTime(location.time), Toast.LENGTH_LONG).show();
        } else if (!location.isUnlocked) {
            android.app.AlertDialog.Builder builderUnlock = new android.app.AlertDialog.Builder(fragment.getActivity());
            builderUnlock.setMessage(R.string.freeVersionTextDialog);
            builderUnlock.setTitle(R.string.freeVersionTitle);
            String buttonText = fragment.getString(R.string.unlockLocation);
            builderUnlock.setPositiveButton((fragment.prefs.contains("location_unlock_price") ? fragment.getString(R.string.unlockLocation) : buttonText), new UnlockClickListener(this));
            // The positive button goes through UnlockClickListener, which is given this listener
            // to reach the fragment. The negative button only dismisses.
            builderUnlock.setNegativeButton(fragment.getString(R.string.close), new DismissUnlockDialogListener());
            builderUnlock.setIcon(R.drawable.locked);
            builderUnlock.create().show();
        } else {
            MarkerOptions current = new MarkerOptions().a(new LatLng(location.latitude, location.longitude));
            current.a(fragment.getString(R.string.yourLocation) + " " + DateUtils.formatShortDateTime(location.time));
            // Math.round turns the float accuracy into a whole number of metres before it is
            // joined with accuracyPrefix and the meters label; for example, 12.6 becomes 13.
            current.b(fragment.accuracyPrefix + Math.round(location.accuracy) + " " + fragment.getString(R.string.metersAccuracy));
            current.c();
            // The gender preference picks between two value sets, here and for the circle below. A
            // value of 1 picks one set; any other value, including the default 0, picks the other.
            if (fragment.prefs.getInt("gender", 0) == 1) {
                current.a(bolts.a.a(210.0F));
            } else {
                current.a(bolts.a.a(0.0F));
            }
            a_2 camera = com.google.android.gms.maps.b.a(new LatLng(location.latitude, location.longitude));
            a_2 zoom = com.google.android.gms.maps.b.a();
            fragment.googleMap.b();
            CircleOptions circle = new CircleOptions().a((double) location.accuracy);
            circle.a(new LatLng(location.latitude, location.longitude));
            circle.a(0.0f);
            if (fragment.prefs.getInt("gender", 0) == 1) {
                circle.b(0x501691BE);
                circle.a(0x701691BE);
                circle.a(2.0f);
            } else {
                circle.b(0x50E92E64);
                circle.a(0x70E92E64);
                circle.a(2.0f);
            }
            fragment.googleMap.a(circle);
            fragment.googleMap.a(camera);
            fragment.googleMap.b(zoom);
            fragment.googleMap.a(current);
        }
        // Restoring needs both fields. The binder sets only selectedLocationText, so nothing is
        // restored until a tap has saved colours.
        if (fragment.selectedLocationText != null && fragment.selectedLocationColors != null) {
            fragment.selectedLocationText.setTextColor(fragment.selectedLocationColors);
        }
        fragment.selectedLocationText = ((TextView) view.findViewById(R.id.list_row_text));
        // The colours are saved before the row turns green, so the next tap can put them back.
        fragment.selectedLocationColors = fragment.selectedLocationText.getTextColors();
        ((TextView) view.findViewById(R.id.list_row_text)).setTextColor(fragment.getResources().getColor(R.color.green));
    }
}
