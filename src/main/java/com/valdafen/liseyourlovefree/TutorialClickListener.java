/*
 * Opens the tutorial link taken from the fragment's string resources through a view intent.
 */
package com.valdafen.liseyourlovefree;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class TutorialClickListener implements DialogInterface.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    TutorialClickListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The URL is read from resources at click time, so it follows the current resource
        // configuration.
        Intent tutorialIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(fragment.getString(R.string.howToConnectUrl)));

        fragment.startActivity(tutorialIntent);
    }
}
