// Stand-in for the Play services measurement client behind AppMeasurementSdk (obfuscated name com.google.android.gms.internal.measurement.b1_2): keeps its state in memory, events go to android.util.Log.
package com.google.android.gms.internal.measurement;

import analyticsapi.SettingsTarget;
import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class b1_2 {
    private static final String TAG = "FA";
    /** Firebase's limit on user properties per app instance. */
    private static final int MAX_USER_PROPERTIES = 25;
    private final Bundle defaultParams = new Bundle();
    /** Conditional user properties by name: the name, the trigger event and its parameters. */
    private final Map<String, Bundle> conditionalProperties = new LinkedHashMap<>();
    private final List<SettingsTarget> listeners = new CopyOnWriteArrayList<>();

    /** setDefaultEventParameters: null clears them. */
    public synchronized void k(Bundle params) {
        if (params == null) defaultParams.clear();
        else defaultParams.putAll(params);
    }

    /** getUserProperties: names starting with prefix, each with its trigger event name. */
    public synchronized Map<String, Object> h(String origin, String prefix, boolean includeInternal) {
        // Built from conditional properties only; the real call returns the user properties that
        // are set, with their values.
        Map<String, Object> properties = new LinkedHashMap<>();
        for (Map.Entry<String, Bundle> e : conditionalProperties.entrySet()) {
            if (prefix == null || e.getKey().startsWith(prefix)) {
                properties.put(e.getKey(), e.getValue().getString("eventName"));
            }
        }
        return properties;
    }

    /** setConditionalUserProperty(name, eventName, params). */
    public synchronized void z(String name, String eventName, Bundle params) {
        Bundle property = new Bundle();
        property.putString("name", name);
        property.putString("eventName", eventName);
        property.putBundle("params", params);
        conditionalProperties.put(name, property);
    }

    /** getMaxUserProperties. */
    public int a(String origin) {
        // Fixed here; the real client asks the measurement service.
        return MAX_USER_PROPERTIES;
    }

    /** logEvent: the default parameters under the given ones. */
    public synchronized void s(String origin, String name, Bundle params) {
        Bundle merged = new Bundle(defaultParams);
        if (params != null) merged.putAll(params);
        StringBuilder text = new StringBuilder(origin).append(" event ").append(name);
        for (String key : merged.keySet()) text.append(' ').append(key).append('=').append(merged.get(key));
        Log.i(TAG, text.toString());
    }

    /** registerEventListener. */
    public void u(SettingsTarget listener) {
        // Listeners are kept but never called here; real ones hear logged events.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /** getConditionalUserProperties(name, prefix): those whose name starts with name + prefix. */
    public synchronized List<Bundle> g(String name, String prefix) {
        String start = (name == null ? "" : name) + (prefix == null ? "" : prefix);
        List<Bundle> found = new ArrayList<>();
        for (Map.Entry<String, Bundle> e : conditionalProperties.entrySet()) {
            if (e.getKey().startsWith(start)) found.add(new Bundle(e.getValue()));
        }
        return found;
    }
}
