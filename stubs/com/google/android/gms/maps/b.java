// Stand-in for the map library's camera update factory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class b {

    /** Zoom level of a() (street level). */
    public static final float ZOOM = 15.0f;

    private b() {
    }

    /** Moves the camera to a position, keeping the zoom. */
    public static a_2 a(LatLng position) {
        return new a_2(position, Float.NaN);
    }

    /** Zooms to street level, keeping the position. */
    public static a_2 a() {
        return new a_2(null, ZOOM);
    }
}
