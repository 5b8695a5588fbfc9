/*
 * Draws one frame of a progress animation for the fragment and schedules the next. It advances the
 * fragment's tick counter, then either rotates the toolbar refresh icon or writes one to four dots
 * into a TextView, chosen by animatedViewId. It relies on startDotAnimation having set handler,
 * animatedViewId and animationTicks, and it stops posting after tick 100.
 */
package com.valdafen.liseyourlovefree;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

final class DotsAnimationRunnable implements Runnable {
    private ConnectWithPartnerFragment fragment;

    DotsAnimationRunnable(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public final void run() {
        fragment.animationTicks++;
        String dotsStr;
        // Ticks 1, 2, 3 and 4 give one, two, three and four dots, then the cycle repeats from one
        // dot at tick 5.
        if (fragment.animationTicks % 4 == 0){
            dotsStr = "\u2022\u2022\u2022\u2022";
        }
        else if (fragment.animationTicks % 4 == 1){
            dotsStr = "\u2022";
        }
        else if (fragment.animationTicks % 4 == 2){
            dotsStr = "\u2022\u2022";
        }
        else {
            dotsStr = "\u2022\u2022\u2022";
        }
        // The icon turns 90 degrees per tick, for example 90 at tick 1 and 360 at tick 4;
        // stopAnimations later returns it to 0.
        if (fragment.animatedViewId == R.id.actioBarShopOrRefreshIcon){
            Toolbar myToolbar = (Toolbar) fragment.getActivity().findViewById(R.id.actionBar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
                myToolbar.findViewById(R.id.actioBarShopOrRefreshIcon).
                        setRotation(fragment.animationTicks * 90);
            }
        }
        else {
            ((TextView) fragment.rootView.findViewById(fragment.animatedViewId)).setText(dotsStr);
        }
        // Posting continues while ticks are below 100, so one animation runs at most 100 frames,
        // about 100 seconds at the 1000 ms delay.
        if (fragment.animationTicks < 100){
            fragment.handler.postDelayed(fragment.dotsRunnable, fragment.dotDelayMs);
        }
    }
}
