// Stand-in for Crittercism crash reporting: logs its set-up (tag "Crittercism").
package com.crittercism.app;

import android.content.Context;
import android.util.Log;

public class Crittercism {
    public static void init(Context context, String appId) {
        Log.i("Crittercism", "init " + appId);
    }
}
