/*
 * A dialog button handler that does nothing; the AlertDialog still closes itself when the button
 * is pressed.
 */
package com.valdafen.liseyourlovefree;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    EmptyDialogClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
