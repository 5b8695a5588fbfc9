// Stand-in for the marker icon factory that the map code calls.
package bolts;

public final class a {

    private a() {
    }

    /** The default marker in the given hue (0 to 360). */
    public static com.google.android.gms.maps.model.a a(float hue) {
        return new com.google.android.gms.maps.model.a(hue);
    }
}
