/*
 * Reacts to the first connect page's button in two ways, chosen by whether a positive user_id is
 * stored in the fragment's preferences. Both ways first ask NetworkUtils for the connection status
 * and stop at a toast when it equals noInternetConnection. Without an id, it sets refreshing,
 * starts the dot animation on the button's progress text and launches a SyncTask with (true,
 * false). With an id, it launches a SyncTask with (false, false) and moves the flow to page 2.
 */
package com.valdafen.liseyourlovefree;

import android.view.View;

final class ConnectOneButtonListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    ConnectOneButtonListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A missing key reads as 0, so an absent id and a stored non-positive id both take this
        // branch.
        if (fragment.prefs.getLong("user_id", 0) <= 0){
            // check if there's some internet connection
            String connectionStatus = NetworkUtils.getConnectionStatus(fragment.getActivity().getApplicationContext(), false);
            if (connectionStatus.equals("noInternetConnection")) {
                DateUtils.showStatusToast(fragment.getActivity(), "noInternetConnection");
            }
            else {
                // show dot animation on the button and start the sync task
                fragment.refreshing = true;
                fragment.startDotAnimation(R.id.connectOneButtonProgress);

                // The old task is cancelled before its handle is overwritten, so only the newest
                // sync stays reachable through refreshTask.
                if (fragment.refreshTask != null){
                    fragment.refreshTask.cancel(true);
                }
                fragment.refreshTask = new SyncTask(fragment).execute(true, false);
            }
        }
        else {
            // check if there's some internet connection
            String connectionStatus = NetworkUtils.getConnectionStatus(fragment.getActivity().getApplicationContext(), false);
            if (connectionStatus.equals("noInternetConnection")) {
                DateUtils.showStatusToast(fragment.getActivity(), "noInternetConnection");
            }
            else {
                // perform server check sync without animation
                if (fragment.refreshTask != null){
                    fragment.refreshTask.cancel(true);
                }
                fragment.refreshTask = new SyncTask(fragment).execute(false, false);

                // go to second page in "start partnership"
                fragment.page = 2;
                // updatePageVisibility reads page, so the assignment must come first; if any
                // request ids are stored, it shows the request pages instead of page 2.
                fragment.updatePageVisibility();
            }
        }
    }
}
