package com.valdafen.liseyourlovefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.bettertomorrowapps.billing.BillingHelper;
import com.bettertomorrowapps.billing.BillingResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyActivityTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE);
    }

    private static BuyActivity open(String screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyActivity.class).putExtra("screenToOpen", screen);
        return Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
    }

    @After
    public void unpay() {
        BillingHelper.setPaidForTest("l_loc", false);
    }

    @Test
    public void anUnpaidPurchaseFailsWithAToastAndUnlocksNothing() {
        BuyActivity buy = open("l_fb");
        assertEquals("Unlock the whole Facebook friends list", ((TextView) buy.findViewById(R.id.buyTitle)).getText().toString());
        buy.findViewById(R.id.buyButton).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error purchasing: "));
        assertFalse(buy.unlockInProgress);
        assertFalse(prefs().contains("l_fb"));
    }

    @Test
    public void aCancelledPurchaseIsSilent() {
        BuyActivity buy = open("l_fb_full");
        buy.unlockInProgress = true;
        new PurchaseErrorListener(buy).onResult(new BillingResult(-1005, "cancelled by the user"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(buy.unlockInProgress);
    }

    @Test
    public void aPaidItemFromTheLocationUnlockDialogShowsAllLocations() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HistoryFragment history = (HistoryFragment) main.getSupportFragmentManager().getFragments().get(0);
        new UnlockClickListener(new LocationItemClickListener(history)).onClick(null, 0);
        Intent screen = shadowOf(main).getNextStartedActivity();
        BuyActivity buy = Robolectric.buildActivity(BuyActivity.class, screen).setup().get();
        assertFalse(prefs().getBoolean("l_loc", false));
        BillingHelper.setPaidForTest("l_loc", true);
        buy.findViewById(R.id.buyButton).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(prefs().getBoolean("l_loc", false));
    }
}
