package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Own history: the days with locations, the locations of the selected day on the map, and the
 * ranking of own Facebook friends for the period chosen in the spinner.
 */
public class HistoryFragment extends Fragment {

    View rootView;
    SharedPreferences prefs;
    DatabaseHelper database;
    SimpleCursorAdapter daysAdapter, locationsAdapter, facebookAdapter;
    // the ranking shows own rows (who 0) of all periods until the spinner picks one
    String dateFilter = "WHERE who = 0";
    // the day whose locations are listed, and the location time painted as the current one
    String selectedDate, currentDate = "1999-11-11 11:11:11";
    String accuracyPrefix;
    // spinner position, and the category of the ranking (1 red, 2 blue)
    int facebookTier, facebookListType = 1;
    long nowMillis;
    TextView selectedDayText, selectedLocationText;
    ColorStateList selectedLocationColors;
    ImageCache imageCache = new ImageCache();
    List<Integer> locationRows = new ArrayList<Integer>();
    // the map is not rendered here; the stand-in keeps the markers, circles and camera
    com.google.android.gms.maps.c googleMap = new com.google.android.gms.maps.c();

    /**
     * The Facebook sync started by FacebookConnectClickListener comes back here; the ranking is
     * loaded again with the new rows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 299) {
            loadFacebookList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_history, container, false);
        prefs = getActivity().getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
        database = new DatabaseHelper(getActivity());
        accuracyPrefix = getString(R.string.accuracyPrefix);
        // today's locations are shown first
        selectedDate = DateUtils.formatTimestamp(System.currentTimeMillis());

        // days with locations, newest first; each row keeps the latest time of its day
        daysAdapter = new SimpleCursorAdapter(getActivity(), R.layout.list_row,
                database.getReadableDatabase().rawQuery("SELECT MIN(_id) AS _id, MAX(time) AS time FROM locations GROUP BY substr(time, 1, 10) ORDER BY time DESC", null),
                new String[]{"time"}, new int[]{R.id.list_row_text}, 0);
        daysAdapter.setViewBinder(new TimeRowBinder(this));
        ((ListView) rootView.findViewById(R.id.historyDaysList)).setAdapter(daysAdapter);
        ((ListView) rootView.findViewById(R.id.historyDaysList)).setOnItemClickListener(new DateRowClickListener(this));

        // the text is bound before the lock icon, which reads the rows the text binding counted
        locationsAdapter = new SimpleCursorAdapter(getActivity(), R.layout.list_row, null,
                new String[]{"time", "param1"}, new int[]{R.id.list_row_text, R.id.list_row_image}, 0);
        ((ListView) rootView.findViewById(R.id.historyLocationsList)).setAdapter(locationsAdapter);
        ((ListView) rootView.findViewById(R.id.historyLocationsList)).setOnItemClickListener(new LocationItemClickListener(this));
        loadLocationList(true);

        facebookAdapter = new SimpleCursorAdapter(getActivity(), R.layout.list_row_friend, null,
                new String[]{"username", "count()", "user_id"}, new int[]{R.id.list_row_title, R.id.textDate, R.id.activity_icon}, 0);
        facebookAdapter.setViewBinder(new FriendRowBinder(this));
        ((ListView) rootView.findViewById(R.id.historyFacebookList)).setAdapter(facebookAdapter);
        ((ListView) rootView.findViewById(R.id.historyFacebookList)).setOnItemClickListener(new FriendItemClickListener(this));
        loadFacebookList();
        // the spinner reports its first position once laid out, which loads the ranking again
        ((Spinner) rootView.findViewById(R.id.historyPeriodSpinner)).setOnItemSelectedListener(new DateRangeSelectedListener(this));
        rootView.findViewById(R.id.historyFacebookConnect).setOnClickListener(new FacebookConnectClickListener(this));

        return rootView;
    }

    /**
     * The adapters close their cursors, then the database is closed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        daysAdapter.changeCursor(null);
        locationsAdapter.changeCursor(null);
        facebookAdapter.changeCursor(null);
        database.close();
    }

    /**
     * Ranks own friends of category facebookListType under dateFilter.
     */
    void loadFacebookList() {
        nowMillis = System.currentTimeMillis();
        facebookAdapter.changeCursor(database.getFriendsRanking(dateFilter, facebookListType));
    }

    /**
     * Lists the locations of selectedDate's day, oldest first. A new binder starts the 15 free
     * rows again for this day. Unless keepPosition, the list goes back to its first row.
     */
    void loadLocationList(boolean keepPosition) {
        locationRows.clear();
        locationsAdapter.setViewBinder(new LocationRowBinder(this));
        locationsAdapter.changeCursor(database.getReadableDatabase().rawQuery(
                "SELECT _id, time, latitude, longitude, accuracy, param1 FROM locations WHERE substr(time, 1, 10) = ? ORDER BY time",
                new String[]{DateUtils.getDatePart(selectedDate)}));
        if (!keepPosition) {
            ((ListView) rootView.findViewById(R.id.historyLocationsList)).setSelection(0);
        }
    }
}
