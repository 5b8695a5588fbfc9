package com.valdafen.liseyourlovefree;

import android.view.View;
import android.widget.EditText;

/**
 * Sends a connection request to the id in the field. An empty field opens the info dialog
 * instead; an id too long for a number is refused like an unknown one.
 */
final class SendConnectionRequestListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    SendConnectionRequestListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // check if there's some internet connection
        String connectionStatus = NetworkUtils.getConnectionStatus(fragment.getActivity().getApplicationContext(), false);
        if (connectionStatus.equals("noInternetConnection")) {
            DateUtils.showStatusToast(fragment.getActivity(), "noInternetConnection");
            return;
        }
        String idStr = ((EditText) fragment.rootView.findViewById(R.id.editId)).getText().toString().trim();
        if (idStr.length() == 0){
            fragment.showInfoDialog();
            return;
        }
        Long partnerId;
        try {
            partnerId = Long.valueOf(idStr);
        }
        catch (NumberFormatException e){
            DateUtils.showStatusToast(fragment.getActivity(), "unknownId");
            return;
        }
        // show dot animation next to the button and send the request
        fragment.startDotAnimation(R.id.connectSendConnectionProgress);
        if (fragment.connectTask != null){
            fragment.connectTask.cancel(true);
        }
        fragment.connectTask = new SendConnectionRequestTask(fragment).execute(partnerId);
    }
}
