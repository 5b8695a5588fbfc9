// Stand-in for the analytics library's tracker: keeps the session state, the fields set and every
// hit sent in memory, so a run can read them; nothing leaves the device.
package com.google.a.a.a;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class az {

    public final Map<String, String> fields = new HashMap<String, String>();
    public final List<Map<String, String>> hits = new ArrayList<Map<String, String>>();
    public Activity activeActivity;

    /** Starts tracking an activity. */
    public void a(Activity activity) {
        activeActivity = activity;
    }

    /** Ends the tracking session. */
    public void a() {
        activeActivity = null;
    }

    /** Sets a field sent with every later hit. */
    public void a(String key, String value) {
        fields.put(key, value);
    }

    /** Sends a hit: the fields set so far plus the hit's own. */
    public void a(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<String, String>(fields);
        sent.putAll(hit);
        hits.add(sent);
    }
}
