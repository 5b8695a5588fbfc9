/*
 * Binds one cursor row of the friend list and tags the view two parents above the title with what
 * FriendItemClickListener should do on a tap. The title shows the username and its tag is the
 * user_id, unless the free limit or the full-list lock applies. The count and the icon follow the
 * same full-lock test. The icon picture comes from the fragment's imageCache or is handed to
 * ImageLoadTask. Colours and icons are picked by facebookListType 1 or 2. Returning true for every
 * view tells SimpleCursorAdapter that this binder did the binding.
 */
package com.valdafen.liseyourlovefree;

import android.database.Cursor;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class FriendRowBinder implements SimpleCursorAdapter.ViewBinder {

    private HistoryFragment fragment;

    FriendRowBinder(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean setViewValue(View view, Cursor cursor, int columnIndex) {
        if (view.getId() == R.id.list_row_title) {
            TextView currentView = (TextView) view;
            // Positions 16 and up are locked unless l_fb is true, so positions 0 to 15, sixteen
            // rows, are shown freely.
            if (cursor.getPosition() > 15 && fragment.prefs.getBoolean("l_fb", false) == false) {
                currentView.setText(fragment.getString(R.string.freeVersionTitle));
                ((View) view.getParent().getParent()).setTag("locked");
            } else {
                currentView.setText(cursor.getString(cursor.getColumnIndex("username")));
                ((View) view.getParent().getParent()).setTag(cursor.getString(cursor.getColumnIndex("user_id")));
            }
            // The full lock applies when l_fb_full is false, nowMillis is later than
            // gift_l_fb_full (the default 0 always is), and the tier is 5 or above 7. It overrides
            // the text and tag set just above.
            if (fragment.prefs.getBoolean("l_fb_full", false) == false
                    && fragment.prefs.getLong("gift_l_fb_full", 0) < fragment.nowMillis
                    && (fragment.facebookTier == 5
                    || fragment.facebookTier > 7)) {
                // While the full lock holds, only position 1 stays as the unlock prompt, tagged
                // lockedFull. Every other row is blanked and tagged nothing, so taps on it are
                // ignored.
                if (cursor.getPosition() == 1) {
                    currentView.setText(fragment.prefs.getString("fb_unlock_title_full", fragment.getString(R.string.unlockFBFull)));
                    ((View) view.getParent().getParent()).setTag("lockedFull");
                } else {
                    ((View) view.getParent().getParent()).setTag("nothing");
                    currentView.setText("");
                }
            }
        } else if (view.getId() == R.id.textDate) {
            TextView currentView = (TextView) view;
            // The column is looked up by the literal name count(), so the query must produce a
            // column with exactly that name.
            currentView.setText(cursor.getString(cursor.getColumnIndex("count()")));
            // This is the same full-lock test as for the title. The empty branch keeps the count
            // visible unless the lock holds.
            if (!(fragment.prefs.getBoolean("l_fb_full", false) == false && fragment.prefs.getLong("gift_l_fb_full", 0) < fragment.nowMillis && (fragment.facebookTier == 5 || fragment.facebookTier > 7))) {
            } else {
                currentView.setText("");
            }
            // List types other than 1 and 2 keep whatever text colour the view already had.
            if (fragment.facebookListType == 1) {
                currentView.setTextColor(fragment.getResources().getColor(R.color.redNew));
            } else if (fragment.facebookListType == 2) {
                currentView.setTextColor(fragment.getResources().getColor(R.color.blueNew));
            }
        } else if (view.getId() == R.id.activity_icon) {
            ImageView currentView = (ImageView) view;
            // Made visible first, because a reused view may have been set GONE by the lock branch
            // below.
            currentView.setVisibility(View.VISIBLE);
            if (fragment.facebookListType == 1) {
                currentView.setImageResource(R.drawable.ic_face_red);
            } else if (fragment.facebookListType == 2) {
                currentView.setImageResource(R.drawable.ic_face_blue);
            }
            // Without the full lock, the picture is keyed by a URL built from user_id. Free-locked
            // rows (position above 15 without l_fb) get no picture set.
            if (!(fragment.prefs.getBoolean("l_fb_full", false) == false && fragment.prefs.getLong("gift_l_fb_full", 0) < fragment.nowMillis && (fragment.facebookTier == 5 || fragment.facebookTier > 7))) {
                if (cursor.getPosition() > 15 && fragment.prefs.getBoolean("l_fb", false) == false) {
                } else if (fragment.imageCache.hasBitmap("https://graph.facebook.com/" + cursor.getString(cursor.getColumnIndex("user_id")) + "/picture?width=140&height=140")) {
                    // A cached bitmap is used directly, looked up by the same URL string.
                    currentView.setImageBitmap(fragment.imageCache.getBitmap("https://graph.facebook.com/" + cursor.getString(cursor.getColumnIndex("user_id")) + "/picture?width=140&height=140"));
                } else {
                    // Otherwise the URL is stored as the view's tag before the view is handed to
                    // ImageLoadTask.
                    currentView.setTag("https://graph.facebook.com/" + cursor.getString(cursor.getColumnIndex("user_id")) + "/picture?width=140&height=140");
                    new ImageLoadTask(fragment).execute(currentView);
                }
            } else if (cursor.getPosition() != 1) {
                // Under the full lock, every icon is hidden except the one at position 1.
                currentView.setVisibility(View.GONE);
            }
        }
        return true;
    }
}
