// Stand-in for the Kochava tracker: logs its sessions (tag "Kochava").
package com.kochava.android.tracker;

import android.content.Context;
import android.util.Log;

public class Feature {
    public Feature(Context context, String appId) {
        Log.i("Kochava", "tracker " + appId);
    }

    public void startSession() {
        Log.i("Kochava", "session start");
    }

    public void endSession() {
        Log.i("Kochava", "session end");
    }
}
