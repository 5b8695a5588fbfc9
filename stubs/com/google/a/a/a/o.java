// Stand-in for the analytics library's tracker factory: hands out one in-memory tracker (az).
package com.google.a.a.a;

import android.content.Context;

public final class o {

    private static az tracker;

    private o() {
    }

    public static synchronized az a(Context context) {
        if (tracker == null) {
            tracker = new az();
        }
        return tracker;
    }
}
