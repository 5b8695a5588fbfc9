package com.valdafen.liseyourlovefree;

import android.content.Context;

final class FacebookPostsLoader {
    private Context context;

    FacebookPostsLoader(Context context) {
        this.context = context;
    }

    void fetchFacebookPosts() {
    }
}
