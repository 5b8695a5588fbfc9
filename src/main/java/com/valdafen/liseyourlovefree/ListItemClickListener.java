package com.valdafen.liseyourlovefree;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/*
* Opens facebook screen of according user on click in list
* */

final class ListItemClickListener implements AdapterView.OnItemClickListener {

    // Reference to outer fragment instance
    private PartnerFragment fragment;

    ListItemClickListener(PartnerFragment pFragment) {
        this.fragment = pFragment;
    }

    /**
     * Row tags set by ListRowViewBinder decide the action. "locked" and "lockedFull" open
     * BuyActivity with the matching screen, "nothing" does nothing, and any other tag is taken as
     * a user_id. A null tag throws on toString.
     */
    @Override
    public void onItemClick(AdapterView<?> l, View view, int position, long id) {

        // Open buy activity if in free modus
        if(view.getTag().toString().equals("locked")) {
            Intent newActivity = new Intent();
            newActivity.putExtra("screenToOpen", "l_fb");
            newActivity.setClass(this.fragment.getActivity(), BuyActivity.class);
            this.fragment.startActivity(newActivity);
        }
        // Open buy activity for the full list
        else if(view.getTag().toString().equals("lockedFull")) {
            Intent newActivity = new Intent();
            newActivity.putExtra("screenToOpen", "l_fb_full");
            newActivity.setClass(this.fragment.getActivity(), BuyActivity.class);
            this.fragment.startActivity(newActivity);
        }
        // Open facebook user activity
        else if(!view.getTag().toString().equals("nothing")) {

            Intent intent = new Intent(this.fragment.getActivity(), FacebookUserActivity.class);
            intent.putExtra("user_id", view.getTag().toString());
            // "who" is 1, matching the who = 1 condition of the list query.
            intent.putExtra("category", this.fragment.chartMode);
            intent.putExtra("who", 1);
            this.fragment.startActivity(intent);
        }
    }
}
