package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Start screen: the shared toolbar and a pager with the own history, then the partner's page once
 * "partner_connected" is true, or the connect flow before that.
 */
public class MainActivity extends FragmentActivity {

    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final boolean partnerConnected = getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE)
                .getBoolean("partner_connected", false);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return new HistoryFragment();
                }
                return partnerConnected ? new PartnerFragment() : new ConnectWithPartnerFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // The partner page is shown once both pages are attached, because a page takes over the
        // toolbar of its activity when it becomes visible.
        pager.post(new Runnable() {
            @Override
            public void run() {
                pager.setCurrentItem(1);
            }
        });
    }
}
