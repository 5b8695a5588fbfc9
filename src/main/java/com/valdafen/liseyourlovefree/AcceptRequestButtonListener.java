package com.valdafen.liseyourlovefree;

import android.view.View;

/**
 * Page 5: the accept button asks first, in the request dialog. RequestDialogClickListener
 * then starts AcceptRequestTask.
 */
final class AcceptRequestButtonListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    AcceptRequestButtonListener(ConnectWithPartnerFragment fragment) {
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
            fragment.showRequestDialog(true);
        }
    }
}
