// Stand-in for Urban Airship's set-up: takeOff keeps the application and its options.
package com.urbanairship;

import android.app.Application;
import android.util.Log;

public class UAirship {
    private static UAirship shared;

    private UAirship() {
    }

    public static void takeOff(Application application, AirshipConfigOptions options) {
        shared = new UAirship();
        Log.i("UAirship", "take off for " + application.getPackageName() + " with app key "
                + (options.inProduction ? options.productionAppKey : options.developmentAppKey));
    }

    /** Throws IllegalStateException before takeOff. */
    public static UAirship shared() {
        if (shared == null) {
            throw new IllegalStateException("takeOff must be called first");
        }
        return shared;
    }
}
