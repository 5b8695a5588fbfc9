// Stand-in for the map library's marker icon: a default marker tinted with a hue.
package com.google.android.gms.maps.model;

public final class a {

    public final float hue;

    public a(float hue) {
        this.hue = hue;
    }
}
