/*
 * Makes room for the keyboard when the id field is tapped. The background switches to center crop,
 * and on phones or small screens the lower page-three views are hidden, plus the page title on
 * small screens. EditIdEditorActionListener shows them again when the Done action fires.
 */
package com.valdafen.liseyourlovefree;

import android.view.View;
import android.widget.ImageView;

final class EditIdClickListener implements View.OnClickListener {
    private ConnectWithPartnerFragment fragment;

    EditIdClickListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((ImageView) fragment.rootView.findViewById(R.id.connectBackgroundImage)).
                setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A tablet with a normal-sized screen only gets the background change; any small screen
        // hides views, even on a tablet.
        if (!fragment.isTablet || fragment.isSmallScreen){
            // make room for the keyboard
            if (fragment.isSmallScreen){
                fragment.rootView.findViewById(R.id.connectThreeTitle).setVisibility(View.GONE);
            }
            fragment.rootView.findViewById(R.id.connectUserIdText2).setVisibility(View.GONE);
            fragment.rootView.findViewById(R.id.connectThreeBottomPage).setVisibility(View.GONE);
            fragment.rootView.findViewById(R.id.connectThreeBottomText).setVisibility(View.GONE);
        }
    }
}
