// Stand-in for Urban Airship's push manager: enabling push gives the device a random APID;
// the alias and the intent receiver are logged. No push arrives from a server.
package com.urbanairship.push;

import android.content.BroadcastReceiver;
import android.util.Log;

import com.urbanairship.UAirship;

import java.util.UUID;

public class PushManager {
    public static final String ACTION_PUSH_RECEIVED = "com.urbanairship.push.PUSH_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.urbanairship.push.NOTIFICATION_OPENED";

    private static PushManager shared;
    private final String apid = UUID.randomUUID().toString();

    public static void enablePush() {
        UAirship.shared();
        shared = new PushManager();
        Log.i("PushManager", "push enabled");
    }

    public static PushManager shared() {
        return shared;
    }

    public String getAPID() {
        return apid;
    }

    public void setAlias(String alias) {
        Log.i("PushManager", "alias " + alias);
    }

    public void setIntentReceiver(Class<? extends BroadcastReceiver> intentReceiver) {
        Log.i("PushManager", "intent receiver " + intentReceiver.getName());
    }
}
