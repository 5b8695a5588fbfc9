/*
 * Opens SynchronizingActivity with the extra type set to facebook, started for a result with
 * request code 299 so the fragment's result handling can recognise this launch.
 */
package com.valdafen.liseyourlovefree;

import android.content.Intent;
import android.view.View;

final class FacebookConnectClickListener implements View.OnClickListener {

    private HistoryFragment fragment;

    FacebookConnectClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent screen = new Intent(fragment.getActivity(), SynchronizingActivity.class);
        screen.putExtra("type", "facebook");
        fragment.startActivityForResult(screen, 299);
    }
}
