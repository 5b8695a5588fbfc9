/*
 * Handles the second connect page's button. After the same connectivity check as the first button,
 * it replaces any running refreshTask with a SyncTask started with (false, false) and advances the
 * flow to page 3.
 */
package com.valdafen.liseyourlovefree;

import android.view.View;

final class ConnectTwoButtonListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    ConnectTwoButtonListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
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

            // go to third page in "start partnership"
            fragment.page = 3;
            // Page 3 only appears when no request ids and no partner_requested_id are stored;
            // otherwise updatePageVisibility picks page four or five.
            fragment.updatePageVisibility();
        }
    }
}
