package com.valdafen.liseyourlovefree;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends Fragment {

    SharedPreferences prefs;
    String dateFilter, selectedDate, currentDate, accuracyPrefix;
    int facebookTier, facebookListType;
    long nowMillis;
    TextView footerText, headerText;
    ColorStateList tabColorList;
    ImageCache imageCache = new ImageCache();
    List<Integer> locationRows = new ArrayList<Integer>();
    com.google.android.gms.maps.c googleMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(getActivity());
    }

    void loadFacebookList() {
    }

    void loadLocationList(Boolean scrollToCurrent) {
    }
}
