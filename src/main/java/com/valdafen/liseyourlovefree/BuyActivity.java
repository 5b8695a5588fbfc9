package com.valdafen.liseyourlovefree;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.bettertomorrowapps.billing.BillingHelper;

/**
 * Unlock screen. "screenToOpen" is both the item bought and the preference that the lock rules
 * read ("l_loc" all locations, "l_fb" the Facebook list, "l_fb_full" the full Facebook list).
 */
public class BuyActivity extends Activity {
    boolean unlockInProgress;
    String screenToOpen;
    SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        prefs = getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
        screenToOpen = getIntent().getStringExtra("screenToOpen");
        TextView title = (TextView) findViewById(R.id.buyTitle);
        if ("l_loc".equals(screenToOpen)) {
            title.setText(R.string.buyLocationsTitle);
        } else if ("l_fb".equals(screenToOpen)) {
            title.setText(R.string.buyFacebookTitle);
        } else if ("l_fb_full".equals(screenToOpen)) {
            title.setText(R.string.buyFacebookFullTitle);
        }
        findViewById(R.id.buyButton).setOnClickListener(new BuyClickListener(this));
        checkPaid();
    }

    /**
     * Stores the unlock once the billing service reports the item paid.
     */
    void checkPaid() {
        if (BillingHelper.isPaid(screenToOpen)) {
            prefs.edit().putBoolean(screenToOpen, true).commit();
        }
    }
}
