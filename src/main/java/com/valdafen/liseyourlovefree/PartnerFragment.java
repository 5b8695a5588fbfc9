package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SimpleCursorAdapter;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Calendar;

/**
 * The partner's Facebook rows (who = 1) in five tabs: 0 all rows, 1 category 1, 2 category 2
 * (one history list, newest first), 3 the overview with the counts per category, 4 the friends
 * ranking of one category (chartMode) in the period of the spinner (whereClause, facebookFilter).
 */
public class PartnerFragment extends Fragment {

    View rootView;
    SharedPreferences prefs;
    int currentTab, chartMode, facebookFilter;
    long creationTime;
    String whereClause;
    ImageCache photoCache = new ImageCache();
    DatabaseHelper database;
    SimpleCursorAdapter historyAdapter, facebookAdapter;

    // tab headers in tab order
    int[] tabIds = {R.id.partnerTabAll, R.id.partnerTabRed, R.id.partnerTabBlue, R.id.partnerTabOverview, R.id.partnerTabRanking};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_partner, container, false);
        prefs = getActivity().getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
        database = new DatabaseHelper(getActivity());
        creationTime = System.currentTimeMillis();

        // the ranking starts with category 2; the spinner starts at its first entry, the last 30 days
        chartMode = 2;
        Calendar timestamp = Calendar.getInstance();
        timestamp.add(Calendar.DAY_OF_YEAR, -30);
        whereClause = "WHERE who = 1" + " AND date > '" + DateUtils.formatTimestamp(timestamp.getTimeInMillis()) + "'";

        historyAdapter = new SimpleCursorAdapter(getActivity(), R.layout.list_row_partner, null,
                new String[]{"date", "username"}, new int[]{R.id.partnerRowDate, R.id.partnerRowName}, 0);
        ((ListView) rootView.findViewById(R.id.partnerHistoryList)).setAdapter(historyAdapter);
        facebookAdapter = new SimpleCursorAdapter(getActivity(), R.layout.list_row_friend, null,
                new String[]{"username", "count()", "user_id"}, new int[]{R.id.list_row_title, R.id.textDate, R.id.activity_icon}, 0);
        facebookAdapter.setViewBinder(new ListRowViewBinder(this));
        ListView facebookList = (ListView) rootView.findViewById(R.id.facebookList);
        facebookList.setAdapter(facebookAdapter);
        facebookList.setOnItemClickListener(new ListItemClickListener(this));
        ((Spinner) rootView.findViewById(R.id.facebookPeriod)).setOnItemSelectedListener(new PeriodSpinnerListener(this));

        // listeners for the tab headers, the overview, the list and the back key
        rootView.findViewById(R.id.partnerTabAll).setOnClickListener(new ResetFilterClickListener(this));
        rootView.findViewById(R.id.partnerTabRed).setOnClickListener(new FirstFilterClickListener(this));
        rootView.findViewById(R.id.partnerTabBlue).setOnClickListener(new SecondFilterClickListener(this));
        rootView.findViewById(R.id.partnerTabOverview).setOnClickListener(new CacheClearClickListener(this));
        rootView.findViewById(R.id.partnerTabRanking).setOnClickListener(new ThirdFilterClickListener(this));
        rootView.findViewById(R.id.partnerShowRanking).setOnClickListener(new ThirdFilterClickListener(this));
        rootView.findViewById(R.id.partnerRedOnly).setOnClickListener(new GenderFilterClickListener(this));
        rootView.findViewById(R.id.partnerHint).setOnClickListener(new PartnerHintClickListener(this));
        rootView.findViewById(R.id.partnerReload).setOnClickListener(new ReloadClickListener(this));
        rootView.findViewById(R.id.facebookListToggle).setOnClickListener(new FacebookListToggleClickListener(this));
        rootView.setOnKeyListener(new BackKeyListener(this));

        // open on the tab of all rows
        currentTab = 0;
        refreshContent();
        updateTabs();
        return rootView;
    }

    /**
     * On becoming visible, the shared toolbar is taken over: title and colour; the icons of the
     * other pages are hidden. The pager calls this before the page is attached, without activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null) {
            Toolbar myToolbar = (Toolbar) getActivity().findViewById(R.id.actionBar);
            ((TextView) myToolbar.findViewById(R.id.actioBarText)).setText(R.string.partnerTitle);
            myToolbar.findViewById(R.id.actionBarColor).setBackgroundResource(R.color.redNew);
            myToolbar.findViewById(R.id.actioBarShopOrRefreshIcon).setVisibility(View.GONE);
            myToolbar.findViewById(R.id.actioBarRefreshIcon).setVisibility(View.GONE);
            myToolbar.findViewById(R.id.actioBarSettingsIcon).setVisibility(View.GONE);
        }
    }

    /**
     * Loads the data of the current tab and shows the tab.
     */
    void refreshContent() {
        if (currentTab == 4) {
            loadFacebookList();
        } else {
            loadHistory();
        }
        showCurrentTab();
    }

    /**
     * Marks the header of the current tab.
     */
    void updateTabs() {
        for (int i = 0; i < tabIds.length; i++) {
            rootView.findViewById(tabIds[i]).setSelected(i == currentTab);
        }
    }

    /**
     * Tabs 0 to 2: the partner's rows of all or one category, newest first. Tab 3: the counts
     * per category.
     */
    void loadHistory() {
        if (currentTab == 3) {
            ((TextView) rootView.findViewById(R.id.partnerCountRed)).setText(getString(R.string.partnerCountRed,
                    DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "facebook", "who = 1 AND category = ?", new String[]{"1"})));
            ((TextView) rootView.findViewById(R.id.partnerCountBlue)).setText(getString(R.string.partnerCountBlue,
                    DatabaseUtils.queryNumEntries(database.getReadableDatabase(), "facebook", "who = 1 AND category = ?", new String[]{"2"})));
        } else if (currentTab == 0) {
            historyAdapter.changeCursor(database.getReadableDatabase().query("facebook", null, "who = 1", null, null, null, "date DESC"));
        } else {
            historyAdapter.changeCursor(database.getReadableDatabase().query("facebook", null, "who = 1 AND category = ?",
                    new String[]{String.valueOf(currentTab)}, null, null, "date DESC"));
        }
    }

    /**
     * Shows the layout of the current tab and hides the others.
     */
    void showCurrentTab() {
        rootView.findViewById(R.id.partnerHistoryList).setVisibility(currentTab < 3 ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.partnerOverview).setVisibility(currentTab == 3 ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.facebookLayoutList).setVisibility(currentTab == 4 ? View.VISIBLE : View.GONE);
        // the back key reaches BackKeyListener through the focused root view
        if (currentTab == 4) {
            rootView.requestFocus();
        }
    }

    /**
     * Shows the category of the ranking in the colour of its link.
     */
    void showMode() {
        ((TextView) rootView.findViewById(R.id.partnerShowRanking)).setTextColor(
                getResources().getColor(chartMode == 1 ? R.color.redNew : R.color.blueNew));
    }

    /**
     * Reads the rows again, e.g. after the download of FacebookPostsLoader has finished.
     */
    void reload() {
        refreshContent();
    }

    /**
     * The ranking of the partner's friends under whereClause in category chartMode.
     */
    void loadFacebookList() {
        facebookAdapter.changeCursor(database.getFriendsRanking(whereClause, chartMode));
    }
}
