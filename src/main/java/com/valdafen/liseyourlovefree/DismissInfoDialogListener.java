/*
 * Closes the fragment's info dialog through the fragment's infoDialog field rather than the dialog
 * argument, so showInfoDialog must have set that field.
 */
package com.valdafen.liseyourlovefree;

import android.content.DialogInterface;

final class DismissInfoDialogListener implements DialogInterface.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    DismissInfoDialogListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.infoDialog.dismiss();
    }
}
