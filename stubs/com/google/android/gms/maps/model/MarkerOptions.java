// Stand-in for the map library's marker options.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    public LatLng position;
    public String title, snippet;
    public a icon;
    public boolean flat;

    public MarkerOptions a(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions a(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions b(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions c() {
        this.flat = true;
        return this;
    }

    public MarkerOptions a(a icon) {
        this.icon = icon;
        return this;
    }
}
