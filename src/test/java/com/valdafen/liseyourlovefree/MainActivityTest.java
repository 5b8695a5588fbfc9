package com.valdafen.liseyourlovefree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static List<Fragment> start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pager)).getCurrentItem());
        return activity.getSupportFragmentManager().getFragments();
    }

    @Test
    public void startsWithHistoryAndConnectPagesAndTheToolbar() {
        List<Fragment> fragments = start();
        assertTrue(fragments.get(0) instanceof HistoryFragment);
        ConnectWithPartnerFragment connect = (ConnectWithPartnerFragment) fragments.get(1);
        assertEquals(View.VISIBLE, connect.rootView.findViewById(R.id.connectOnePage).getVisibility());
        TextView title = (TextView) connect.getActivity().findViewById(R.id.actionBar).findViewById(R.id.actioBarText);
        assertEquals("Connect with partner", title.getText().toString());
    }

    @Test
    public void aConnectedPartnerReplacesTheConnectPage() {
        RuntimeEnvironment.getApplication().getSharedPreferences("loveMonitoring", Context.MODE_PRIVATE)
                .edit().putBoolean("partner_connected", true).commit();
        assertTrue(start().get(1) instanceof PartnerFragment);
    }
}
