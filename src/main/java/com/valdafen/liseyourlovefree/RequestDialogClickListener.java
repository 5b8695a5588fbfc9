/*
 * Acts on the request dialog's positive button. It closes the dialog, then accepts or cancels the
 * request stored under request1_id, as chosen by the accept flag given at construction. Each path
 * animates its own view and replaces the previous task in its slot.
 */
package com.valdafen.liseyourlovefree;

import android.content.DialogInterface;

final class RequestDialogClickListener implements DialogInterface.OnClickListener {
    private ConnectWithPartnerFragment fragment;
    private final boolean accept;

    RequestDialogClickListener(ConnectWithPartnerFragment fragment, boolean accept) {
        this.fragment = fragment;
        this.accept = accept;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (accept){
            fragment.startDotAnimation(R.id.connectAcceptRequestButtonProgress);
            if (fragment.acceptTask != null){
                fragment.acceptTask.cancel(true);
            }
            // Only request1_id is sent, matching the text showRequestDialog built; a missing id is
            // passed as 0.
            fragment.acceptTask = new AcceptRequestTask(fragment).execute(fragment.prefs.getLong("request1_id", 0));
        }
        else {
            // The dots are written into the cancel button's own text, which stopAnimations later
            // restores.
            fragment.startDotAnimation(R.id.connectCancelPartnerRequest);
            if (fragment.cancelTask != null){
                fragment.cancelTask.cancel(true);
            }
            fragment.cancelTask = new CancelRequestTask(fragment).execute(fragment.prefs.getLong("request1_id", 0));
        }
    }
}
