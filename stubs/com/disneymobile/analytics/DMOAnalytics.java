// Stand-in for the DMO analytics manager: logs each event with its JSON (tag "DMOAnalytics").
package com.disneymobile.analytics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

public class DMOAnalytics {
    private static DMOAnalytics shared;

    public DMOAnalytics(Context context, String key, String secret) {
        shared = this;
        Log.i("DMOAnalytics", "manager for key " + key);
    }

    /** Throws IllegalStateException while there is no manager. */
    public static DMOAnalytics sharedAnalyticsManager() {
        if (shared == null) {
            throw new IllegalStateException("no analytics manager");
        }
        return shared;
    }

    public void logAnalyticsEvent(String name) {
        Log.i("DMOAnalytics", "event " + name);
    }

    public void logEventWithContext(String name, JSONObject context) {
        Log.i("DMOAnalytics", "event " + name + " " + context);
    }

    public void logAnalyticsEventAppEnd() {
        Log.i("DMOAnalytics", "event app_end");
    }

    /** Ends this manager: the next one is made anew. */
    public void stop() {
        shared = null;
        Log.i("DMOAnalytics", "stopped");
    }
}
