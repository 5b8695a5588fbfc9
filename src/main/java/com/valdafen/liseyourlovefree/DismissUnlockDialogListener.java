/*
 * A dialog button handler that only dismisses its dialog; LocationItemClickListener uses it for
 * the Close button.
 */
package com.valdafen.liseyourlovefree;

import android.content.DialogInterface;

final class DismissUnlockDialogListener implements DialogInterface.OnClickListener {

    DismissUnlockDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
