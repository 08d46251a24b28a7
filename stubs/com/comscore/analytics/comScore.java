// Stand-in for comScore analytics: logs its set-up and start (tag "comScore").
package com.comscore.analytics;

import android.content.Context;
import android.util.Log;

public class comScore {
    public static void setAppContext(Context context) {
        Log.i("comScore", "app " + context.getPackageName());
    }

    public static void setCustomerC2(String customerC2) {
        Log.i("comScore", "customer " + customerC2);
    }

    /**
     * This stub drops the secret, where comScore keeps it.
     */
    public static void setPublisherSecret(String publisherSecret) {
        Log.i("comScore", "publisher secret set");
    }

    public static void Start() {
        Log.i("comScore", "start");
    }
}
