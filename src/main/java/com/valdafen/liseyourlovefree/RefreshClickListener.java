/*
 * Refreshes from the toolbar icon that setUserVisibleHint wires to this listener. After the
 * connectivity check, it marks the fragment refreshing, starts the rotation animation on the icon
 * and replaces any running refreshTask with a SyncTask started with (true, true).
 */
package com.valdafen.liseyourlovefree;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    RefreshClickListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // check if there's some internet connection
        String connectionStatus = NetworkUtils.getConnectionStatus(fragment.getActivity().getApplicationContext(), false);
        if (connectionStatus.equals("noInternetConnection")) {
            DateUtils.showStatusToast(fragment.getActivity(), "noInternetConnection");
        }
        else {
            // rotate the refresh icon and start the sync task
            fragment.refreshing = true;
            // Passing the icon id makes DotsAnimationRunnable rotate the icon instead of writing
            // dots.
            fragment.startDotAnimation(R.id.actioBarShopOrRefreshIcon);

            if (fragment.refreshTask != null){
                fragment.refreshTask.cancel(true);
            }
            fragment.refreshTask = new SyncTask(fragment).execute(true, true);
        }
    }
}
