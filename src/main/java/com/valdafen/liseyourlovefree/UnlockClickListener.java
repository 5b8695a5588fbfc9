/*
 * The positive button of the locked-location dialog. It opens BuyActivity with screenToOpen set to
 * l_loc, the same string LocationRowBinder reads as the preference that unlocks every row, and it
 * reaches the fragment through LocationItemClickListener's field.
 */
package com.valdafen.liseyourlovefree;

import android.content.DialogInterface;
import android.content.Intent;

final class UnlockClickListener implements DialogInterface.OnClickListener {

    private LocationItemClickListener listener;

    UnlockClickListener(LocationItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent screen = new Intent();
        screen.setClass(listener.fragment.getActivity(), BuyActivity.class);
        screen.putExtra("screenToOpen", "l_loc");
        listener.fragment.startActivity(screen);
    }
}
