package com.valdafen.liseyourlovefree;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PartnerFragment extends Fragment {

    View rootView;
    SharedPreferences prefs;
    int currentTab, chartMode, facebookFilter;
    long creationTime;
    String whereClause;
    ImageCache photoCache = new ImageCache();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_partner, container, false);
        return rootView;
    }

    void refreshContent() {
    }

    void updateTabs() {
    }

    void loadHistory() {
    }

    void showCurrentTab() {
    }

    void showMode() {
    }

    void reload() {
    }

    void loadFacebookList() {
    }
}
