// Stand-in for the analytics library's hit builder: b() starts a screen view, a() builds it.
package com.google.a.a.a;

import java.util.HashMap;
import java.util.Map;

public final class aq {

    private final Map<String, String> hit = new HashMap<String, String>();

    public static aq b() {
        aq builder = new aq();
        builder.hit.put("&t", "screenview");
        return builder;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(hit);
    }
}
