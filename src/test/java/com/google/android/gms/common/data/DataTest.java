/*
 * Tests DataHolder, the Row and Names subclasses built on it, and the parcel readers of several
 * Places types under Robolectric. holder() builds a three-row holder split over two windows, and
 * written() serializes an object ready for reading back. Most tests check round trips, iteration,
 * typed reads and equality. One test corrupts each object's size field and expects every creator
 * to refuse the parcel.
 */
package com.google.android.gms.common.data;

import static org.junit.Assert.*;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    static final class Row extends g {
        Row(DataHolder holder, int row) {
            super(holder, row);
        }
    }

    /**
     * Yields column s of each row, so iterating gives the strings r0, r1 and r2 that holder()
     * writes.
     */
    static final class Names extends a<String> {
        Names(DataHolder holder) {
            super(holder);
        }

        @Override
        public String a(int row) {
            return new Row(this.a, row).e("s");
        }
    }

    // Two windows (rows 0-1, row 2): s, l, f, b, u, n.
    static DataHolder holder() {
        // row / 2 picks the window and row % 2 the slot in it, so rows 0 and 1 fill the first
        // window and row 2 lands in slot 0 of the second.
        CursorWindow[] windows = {new CursorWindow("w"), new CursorWindow("w")};
        for (int row = 0; row < 3; row++) {
            CursorWindow w = windows[row / 2];
            int i = row % 2;
            w.setNumColumns(6);
            w.allocRow();
            w.putString("r" + row, i, 0);
            // Column l holds 7 + row, so row 2 reads 9; column n is null in every row.
            w.putLong(7 + row, i, 1);
            w.putDouble(1.5, i, 2);
            w.putBlob(new byte[] {9}, i, 3);
            w.putString("http://h/" + row, i, 4);
            w.putNull(i, 5);
        }
        DataHolder holder = new DataHolder(1, new String[] {"s", "l", "f", "b", "u", "n"}, windows, 0, null);
        holder.a();
        return holder;
    }

    static Parcel written(Parcelable o) {
        Parcel p = Parcel.obtain();
        o.writeToParcel(p, 0);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void teleporterReadsBackWhole() throws Exception {
        // Opens a temporary file to get a real descriptor to write. The test expects it to come
        // back non-null, while a null descriptor comes back null.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(File.createTempFile("tel", null), ParcelFileDescriptor.MODE_READ_ONLY);
        BitmapTeleporter back = (BitmapTeleporter) BitmapTeleporter.CREATOR.createFromParcel(written(new BitmapTeleporter(1, fd, 7)));
        assertEquals("[1, true, 7]", Arrays.asList(back.a, back.b != null, back.c).toString());
        assertNull(((BitmapTeleporter) BitmapTeleporter.CREATOR.createFromParcel(written(new BitmapTeleporter(1, null, 7)))).b);
    }

    @Test
    public void holderReadsBackWhole() {
        Bundle metadata = new Bundle();
        metadata.putString("k", "v");
        DataHolder back = h.a(written(new DataHolder(3, new String[] {"x", "y"}, new CursorWindow[0], 5, metadata)));
        // Expected: version 3, columns x and y, no windows, 5, the metadata value, and 0.
        assertEquals("[3, [x, y], 0, 5, v, 0]", Arrays.asList(back.b(), Arrays.asList(back.c()), back.d().length, back.e(), back.f().getString("k"), back.g()).toString());
        assertNull(h.a(written(new DataHolder(3, new String[0], new CursorWindow[0], 5, null))).f());
    }

    @Test
    public void badLengthIsOverreadByEachCreator() throws Exception {
        // Each of the eight objects is written intact. The int at offset 4 is then replaced with
        // the parcel's total size less 12, e.g. 28 for a 40-byte parcel. The CREATOR of that
        // class, found by reflection, must then throw the expected exception.
        DataHolder holder = new DataHolder(3, new String[] {"x"}, new CursorWindow[0], 5, null);
        Parcelable[] objects = {new BitmapTeleporter(1, null, 7), holder, new AddPlaceRequest(1, "n", null, null, null, null, null),
                new AutocompleteFilter(7, true, null), new NearbyAlertFilter(2, null, null, null, "s", true), new PlaceFilter(1, null, true, null, null),
                new NearbyAlertRequest(1, 2, 3, null, null, true, 4, 5), new PlacePhotoMetadataResult(1, new Status(8), holder)};
        for (Parcelable o : objects) {
            Parcel p = written(o);
            p.setDataPosition(4);
            p.writeInt(p.dataSize() - 12); // the object's size, 4 short
            p.setDataPosition(0);
            try {
                ((Parcelable.Creator) o.getClass().getField("CREATOR").get(null)).createFromParcel(p);
                fail();
            } catch (com.google.android.gms.common.internal.safeparcel.a expected) {
            }
        }
    }

    @Test
    public void bufferIteratesRowsAndStops() {
        Names names = new Names(holder());
        List<String> seen = new ArrayList<String>();
        Iterator<String> it = names.iterator();
        while (it.hasNext()) {
            seen.add(it.next());
        }
        // Rows 1 and 2 sit in different windows, so this order shows iteration crossing the window
        // boundary.
        assertEquals("[r0, r1, r2]", seen.toString());
        try {
            it.next();
            fail();
        } catch (NoSuchElementException expected) {
        }
        // After this call the test expects reads to fail with IllegalStateException. With a null
        // holder the iterator is empty and the same call does not throw.
        names.a();
        try {
            names.a(0);
            fail();
        } catch (IllegalStateException expected) {
        }
        assertFalse(new Names(null).iterator().hasNext());
        new Names(null).a();
    }

    @Test
    public void rowReadsTypedValuesAndCompares() {
        DataHolder holder = holder();
        // Row 2 is slot 0 of the second window, so l reads 7 + 2 = 9 and the blob's first byte is
        // 9. n is null and s is not, and x is not a column at all.
        Row row = new Row(holder, 2);
        assertEquals("[9, 9, true, r2, 1.5, 9, http://h/2, true, false, true, false]", Arrays.asList(row.b("l"), row.c("l"), row.d("l"),
                row.e("s"), row.f("f"), row.g("b")[0], row.h("u"), row.i("n"), row.i("s"), row.a_("n"), row.a_("x")).toString());
        assertEquals(row, new Row(holder, 2));
        assertEquals(row.hashCode(), new Row(holder, 2).hashCode());
        assertNotEquals(row, new Row(holder, 1));
        // A second holder with the same contents still gives an unequal row, so equal contents
        // alone do not make rows equal.
        assertNotEquals(row, new Row(holder(), 2));
        try {
            // Only rows 0 to 2 exist, so row 3 is refused.
            new Row(holder, 3);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
