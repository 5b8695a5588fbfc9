/*
 * Round-trips each Places parcelable through writeToParcel and its own CREATOR, and compares the
 * fields read back, including nested filters and null members. One test feeds the request reader a
 * parcel holding only a field it does not know. The last test checks the set and list helpers in
 * b.
 */
package com.google.android.gms.location.places;

import static org.junit.Assert.*;

import android.database.CursorWindow;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    /**
     * One shared type named t, so every filter read back reports that name.
     */
    static final List<UserDataType> TYPES = Arrays.asList(new UserDataType("t"));

    static PlaceFilter placeFilter() {
        return new PlaceFilter(1, Arrays.asList(4, 5), true, Arrays.asList("id"), TYPES);
    }

    static NearbyAlertFilter alertFilter() {
        return new NearbyAlertFilter(2, Arrays.asList("p"), Arrays.asList(6), TYPES, "s", true);
    }

    @SuppressWarnings("unchecked")
    static <T extends Parcelable> T back(T o) throws Exception {
        Parcel p = Parcel.obtain();
        o.writeToParcel(p, 0);
        p.setDataPosition(0);
        // The creator comes from the static CREATOR field by reflection, so one helper serves
        // every type. The cast is unchecked because that creator is raw.
        return (T) ((Parcelable.Creator) o.getClass().getField("CREATOR").get(null)).createFromParcel(p);
    }

    @Test
    public void addPlaceRequestReadsBackWhole() throws Exception {
        AddPlaceRequest r = back(new AddPlaceRequest(1, "n", new LatLng(1.5, 2.5), null, Arrays.asList(3), "ph", Uri.parse("http://w")));
        assertEquals("[1, n, 2.5, null, [3], ph, http://w]", Arrays.asList(r.a, r.a(), r.b().longitude, r.c(), r.d(), r.e(), r.f()).toString());
    }

    @Test
    public void autocompleteFilterReadsBackWhole() throws Exception {
        AutocompleteFilter f = back(new AutocompleteFilter(7, true, Arrays.asList(1, 2)));
        assertEquals("[7, true, [1, 2]]", Arrays.asList(f.a, f.b, f.c).toString());
        // A null list comes back as null, not as an empty list.
        assertNull(back(new AutocompleteFilter(7, true, null)).c);
    }

    @Test
    public void nearbyAlertFilterReadsBackWhole() throws Exception {
        NearbyAlertFilter f = back(alertFilter());
        assertEquals("[2, [p], [6], t, s, true]", Arrays.asList(f.a, f.b, f.c, f.d.get(0).name, f.e_3, f.f_3).toString());
    }

    @Test
    public void nearbyAlertRequestReadsBackWholeAndSkipsUnknownFields() throws Exception {
        NearbyAlertRequest r = back(new NearbyAlertRequest(1, 2, 3, placeFilter(), alertFilter(), true, 4, 5));
        assertEquals("[1, 2, 3, true, 4, 5]", Arrays.asList(r.a(), r.b(), r.c(), r.f(), r.g(), r.h()).toString());
        // The nested filters keep their own fields inside the request.
        assertEquals(Arrays.asList(4, 5), r.d().b);
        assertEquals("s", r.e().e_3);
        Parcel p = Parcel.obtain();
        int start = com.google.android.gms.common.data.c.b(p);
        com.google.android.gms.common.data.c.a(p, 99, "unknown", false);
        com.google.android.gms.common.data.c.D(p, start);
        p.setDataPosition(0);
        r = (NearbyAlertRequest) NearbyAlertRequest.CREATOR.createFromParcel(p);
        // A parcel holding only the field with id 99 must still read without an exception, leaving
        // c() at -1 and d() null.
        assertEquals(-1, r.c());
        assertNull(r.d());
    }

    @Test
    public void placeFilterReadsBackWhole() throws Exception {
        PlaceFilter f = back(placeFilter());
        // The fourth constructor argument, the id list, reads back through e and the types through
        // d, so the expected order differs from the constructor's.
        assertEquals("[1, [4, 5], true, t, [id]]", Arrays.asList(f.a, f.b, f.c, f.d.get(0).name, f.e).toString());
    }

    @Test
    public void photoMetadataResultReadsBackWhole() throws Exception {
        PlacePhotoMetadataResult r = back(new PlacePhotoMetadataResult(1, new Status(8), new DataHolder(1, new String[0], new CursorWindow[0], 6, null)));
        assertEquals("[1, 8, 6]", Arrays.asList(r.a, r.a().code, r.b.e()).toString());
        // With a null holder, b comes back null.
        assertNull(back(new PlacePhotoMetadataResult(1, null, null)).b);
    }

    @Test
    public void helpersGiveSetsAndLists() {
        // Duplicates collapse, so three elements give a set of two; null gives the shared empty
        // set itself.
        assertEquals(2, b.a(Arrays.asList(1, 1, 2)).size());
        assertSame(Collections.emptySet(), b.a(null));
        List<Integer> given = Arrays.asList(3);
        List<Integer> list = b.c(given);
        // The returned list accepts an add, which Arrays.asList would refuse, and the given list
        // stays [3], so the result is separate.
        list.add(4);
        assertEquals(Arrays.asList(3), given);
        assertSame(Collections.emptyList(), b.c(Collections.<Integer>emptyList()));
    }
}
