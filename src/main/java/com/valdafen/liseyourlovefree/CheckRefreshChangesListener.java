package com.valdafen.liseyourlovefree;

import android.view.View;

/**
 * Page 4: asks the server whether anything changed, with the dots on the button and the status
 * toast at the end, the same flags as the toolbar refresh.
 */
final class CheckRefreshChangesListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    CheckRefreshChangesListener(ConnectWithPartnerFragment fragment) {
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
            fragment.refreshing = true;
            fragment.startDotAnimation(R.id.connectCheckRefreshChangesProgress);

            if (fragment.refreshTask != null){
                fragment.refreshTask.cancel(true);
            }
            fragment.refreshTask = new SyncTask(fragment).execute(true, true);
        }
    }
}
