/*
 * Checks that the device token read by the game is the logged APID, that an alias reaches
 * PushManager, and how IntentReceiver handles the two push broadcasts.
 */
package com.dordeza.ducktales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.urbanairship.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void deviceTokenIsTheLoggedApidAndAliasReachesPush() {
        Robolectric.buildActivity(UnityPlayerCustomActivity.class).setup();

        String token = UnityPlayerCustomActivity._uaGetDeviceToken();
        assertTrue(Logs.of("UrbanAirship").contains("GCM APID: " + token));
        // Repeated reads must give the same token.
        assertEquals(token, UnityPlayerCustomActivity._uaGetDeviceToken());
        UnityPlayerCustomActivity._uaSetAlias("player-42");
        assertTrue(Logs.of("PushManager").contains("alias player-42"));
    }

    @Test
    public void openedNotificationStartsTheGameAndReceivedPushStartsNothing() {
        Application app = RuntimeEnvironment.getApplication();

        app.sendBroadcast(new Intent(PushManager.ACTION_PUSH_RECEIVED));
        shadowOf(Looper.getMainLooper()).idle();
        // The intent carries no extras, so getExtras() is null and the logged text ends in null.
        assertTrue(Logs.of("UrbanAirship").contains("Received push: null"));
        // A received push starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());

        app.sendBroadcast(new Intent(PushManager.ACTION_NOTIFICATION_OPENED));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(UnityPlayerCustomActivity.class.getName(), started.getComponent().getClassName());
        // IntentReceiver starts the game from a context that is not an activity, which needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
