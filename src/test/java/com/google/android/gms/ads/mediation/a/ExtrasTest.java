/*
 * The test expects three things of a: the bundle it returns keeps the value held at construction
 * after the caller's bundle changes, the same instance comes back on each call, and null in gives
 * null out.
 */
package com.google.android.gms.ads.mediation.a;

import static org.junit.Assert.*;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtrasTest {

    @Test
    public void extrasKeepTheirOwnCopy() {
        Bundle given = new Bundle();
        given.putString("k", "v");
        a extras = new a(given);
        given.putString("k", "changed");
        assertEquals("v", extras.a().getString("k"));
        assertSame(extras.a(), extras.a());
        assertNull(new a(null).a());
    }
}
