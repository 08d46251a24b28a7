// Stand-in for the Burstly ad SDK's set-up: logs the app id it is given (tag "Burstly").
package com.burstly.lib.conveniencelayer;

import android.app.Activity;
import android.util.Log;

public class Burstly {
    public static void init(Activity activity, String appId) {
        Log.i("Burstly", "init " + appId);
    }
}
