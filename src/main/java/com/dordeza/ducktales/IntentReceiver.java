package com.dordeza.ducktales;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.urbanairship.push.PushManager;

/**
 * Push's intent receiver: logs a received push, and opens the game when the player opens a push
 * notification.
 */
public class IntentReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (PushManager.ACTION_PUSH_RECEIVED.equals(action)) {
            Log.w("UrbanAirship", "Received push: " + intent.getExtras());
        } else if (PushManager.ACTION_NOTIFICATION_OPENED.equals(action)) {
            Log.w("UrbanAirship", "User opened notification");
            Intent launch = new Intent(context, UnityPlayerCustomActivity.class);
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
