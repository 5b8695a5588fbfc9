/*
 * Closes whichever dialog it is attached to; showRequestDialog uses it for the close button.
 */
package com.valdafen.liseyourlovefree;

import android.content.DialogInterface;

final class DismissRequestDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
