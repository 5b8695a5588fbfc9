package com.valdafen.liseyourlovefree;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/*
* Loads view data into instances of the list row
* */

final class ListRowViewBinder implements SimpleCursorAdapter.ViewBinder {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    ListRowViewBinder(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Returning true for every column tells SimpleCursorAdapter the binding is handled here, so
     * its default binding never runs, even for views not matched below.
     */
    @Override
    public boolean setViewValue(View view, Cursor cursor, int columnIndex) {

        // Get view of list row
        if (view.getId() == R.id.list_row_title) {

            // Get text view
            TextView textView = (TextView) view;

            // Rows after position 15 (zero-based) are masked unless the "l_fb" preference is set.
            // The "locked" tag on the row's grandparent view is what ListItemClickListener reads
            // to open the buy screen.
            if(cursor.getPosition() > 15 && !fragment.prefs.getBoolean("l_fb", false)) {
                textView.setText(fragment.getString(R.string.freeVersionTitle));
                ((View)view.getParent().getParent()).setTag("locked");
            }
            else {
                // The row tag carries the user_id that the click listener passes on to
                // FacebookUserActivity.
                textView.setText(cursor.getString(cursor.getColumnIndex("username")));
                ((View)view.getParent().getParent()).setTag(cursor.getString(cursor.getColumnIndex("user_id")));
            }

            // This runs after the check above and overrides it. When "l_fb_full" is unset,
            // "gift_l_fb_full" (0 if absent) is older than creationTime, and the filter is 5 or
            // above 7, only position 1 keeps a title. Every other row is blanked and tagged
            // "nothing".
            if(!fragment.prefs.getBoolean("l_fb_full", false) && fragment.prefs.getLong("gift_l_fb_full", 0) < fragment.creationTime && (fragment.facebookFilter == 5 || fragment.facebookFilter > 7)) {
                if(cursor.getPosition() == 1) {
                    textView.setText(fragment.prefs.getString("fb_unlock_title_full", fragment.getString(R.string.unlockFBFull)));
                    ((View)view.getParent().getParent()).setTag("lockedFull");
                }
                else {
                    textView.setText("");
                    ((View)view.getParent().getParent()).setTag("nothing");
                }
            }
        }
        else if (view.getId() == R.id.textDate) {
            TextView textView = (TextView) view;
            textView.setText(cursor.getString(cursor.getColumnIndex("count()")));

            // Same condition as for the title, so masked rows show no count either.
            if(!fragment.prefs.getBoolean("l_fb_full", false) && fragment.prefs.getLong("gift_l_fb_full", 0) < fragment.creationTime && (fragment.facebookFilter == 5 || fragment.facebookFilter > 7)) {
                textView.setText("");
            }

            // A chartMode other than 1 or 2 leaves the text colour unchanged.
            if(fragment.chartMode == 1) {
                textView.setTextColor(fragment.getResources().getColor(R.color.redNew));
            }
            else if(fragment.chartMode == 2) {
                textView.setTextColor(fragment.getResources().getColor(R.color.blueNew));
            }
        }
        else if (view.getId() == R.id.activity_icon) {
            ImageView imageView = (ImageView) view;
            // A reused view may have been hidden by the full-list lock below.
            imageView.setVisibility(View.VISIBLE);
            if(fragment.chartMode == 1) {
                imageView.setImageResource(R.drawable.ic_face_red);
            }
            else if(fragment.chartMode == 2) {
                imageView.setImageResource(R.drawable.ic_face_blue);
            }

            // Under the full-list lock only row 1 keeps its icon. Otherwise the avatar loads only
            // for rows that the "l_fb" rule above leaves unmasked.
            if(!fragment.prefs.getBoolean("l_fb_full", false) && fragment.prefs.getLong("gift_l_fb_full", 0) < fragment.creationTime && (fragment.facebookFilter == 5 || fragment.facebookFilter > 7)) {
                if(cursor.getPosition() != 1) {
                    imageView.setVisibility(View.GONE);
                }
            }
            else if(cursor.getPosition() <= 15 || fragment.prefs.getBoolean("l_fb", false)) {
                // The avatar URL is built from user_id. A cached bitmap is used directly;
                // otherwise the URL is stored as the view's tag before ImageLoadTask runs with
                // that view.
                if(fragment.photoCache.hasBitmap("https://graph.facebook.com/"+cursor.getString(cursor.getColumnIndex("user_id"))+"/picture?width=140&height=140")) {
                    Bitmap bitmap = fragment.photoCache.getBitmap("https://graph.facebook.com/"+cursor.getString(cursor.getColumnIndex("user_id"))+"/picture?width=140&height=140");
                    imageView.setImageBitmap(bitmap);
                }
                else {
                    imageView.setTag("https://graph.facebook.com/"+cursor.getString(cursor.getColumnIndex("user_id"))+"/picture?width=140&height=140");
                    new ImageLoadTask(fragment).execute(imageView);
                }
            }
        }
        return true;
    }
}
