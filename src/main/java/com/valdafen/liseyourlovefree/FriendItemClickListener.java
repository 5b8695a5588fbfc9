/*
 * Routes a tap on a friend row by the row's tag, which FriendRowBinder sets. The tags locked and
 * lockedFull open BuyActivity on the l_fb or l_fb_full screen, the tag nothing is ignored, and any
 * other tag is taken as a user id and opens FacebookUserActivity.
 */
package com.valdafen.liseyourlovefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class FriendItemClickListener implements AdapterView.OnItemClickListener {

    private HistoryFragment fragment;

    FriendItemClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row must carry a tag, because toString is called on it directly in each test.
        if (view.getTag().toString().equals("locked")) {
            Intent screen = new Intent();
            screen.putExtra("screenToOpen", "l_fb");
            screen.setClass(fragment.getActivity(), BuyActivity.class);
            fragment.startActivity(screen);
        } else if (view.getTag().toString().equals("lockedFull")) {
            Intent screen = new Intent();
            screen.putExtra("screenToOpen", "l_fb_full");
            screen.setClass(fragment.getActivity(), BuyActivity.class);
            fragment.startActivity(screen);
        } else if (!view.getTag().toString().equals("nothing")) {
            Intent screen = new Intent(fragment.getActivity(), FacebookUserActivity.class);
            screen.putExtra("user_id", view.getTag().toString());
            // category passes the fragment's current list type, and who is fixed at 0 to match the
            // who = 0 condition in the list filter.
            screen.putExtra("category", fragment.facebookListType);
            screen.putExtra("who", 0);
            fragment.startActivity(screen);
        }
    }
}
