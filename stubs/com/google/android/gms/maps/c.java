// Stand-in for the map library's map, which is not rendered here: it keeps what was added
// (markers, circles) and where the camera is, so a run can read them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class c {

    public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
    public final List<CircleOptions> circles = new ArrayList<CircleOptions>();
    public LatLng cameraTarget;
    public float cameraZoom;

    /** Removes every marker and circle. */
    public void b() {
        markers.clear();
        circles.clear();
    }

    public void a(MarkerOptions marker) {
        markers.add(marker);
    }

    public void a(CircleOptions circle) {
        circles.add(circle);
    }

    /** Moves the camera at once. */
    public void a(a_2 update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (!Float.isNaN(update.zoom)) {
            cameraZoom = update.zoom;
        }
    }

    /** Animates the camera; without rendering it ends where a(a_2) would. */
    public void b(a_2 update) {
        a(update);
    }
}
