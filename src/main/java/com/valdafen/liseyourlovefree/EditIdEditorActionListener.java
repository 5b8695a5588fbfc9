/*
 * Undoes EditIdClickListener's layout changes when the keyboard's Done action is sent from the id
 * field. The page-three title, id label and bottom views are shown again, and on phones the
 * background returns to top-aligned fitting.
 */
package com.valdafen.liseyourlovefree;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

final class EditIdEditorActionListener implements TextView.OnEditorActionListener {
    private ConnectWithPartnerFragment fragment;

    EditIdEditorActionListener(ConnectWithPartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId,
                                  KeyEvent event) {
        // Other actions and key events change nothing.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.rootView.findViewById(R.id.connectThreeTitle).setVisibility(View.VISIBLE);
            fragment.rootView.findViewById(R.id.connectUserIdText2).setVisibility(View.VISIBLE);
            fragment.rootView.findViewById(R.id.connectThreeBottomPage).setVisibility(View.VISIBLE);
            fragment.rootView.findViewById(R.id.connectThreeBottomText).setVisibility(View.VISIBLE);
            if (!fragment.isTablet){
                // do another background
                ((ImageView) fragment.rootView.findViewById(R.id.connectBackgroundImage)).
                        setScaleType(ImageView.ScaleType.FIT_START);
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling for Done
        // still runs.
        return false;
    }
}
