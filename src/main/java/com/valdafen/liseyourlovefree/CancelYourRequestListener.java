package com.valdafen.liseyourlovefree;

import android.view.View;

/**
 * Page 4: takes back the request this user sent. The link itself shows the dots until the task
 * ends.
 */
final class CancelYourRequestListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    CancelYourRequestListener(ConnectWithPartnerFragment fragment) {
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
            fragment.startDotAnimation(R.id.connectCancelYourRequest);
            if (fragment.cancelTask != null){
                fragment.cancelTask.cancel(true);
            }
            fragment.cancelTask = new CancelRequestTask(fragment).execute(fragment.prefs.getLong("partner_requested_id", 0));
        }
    }
}
