/*
 * Checks one activity setup: push registration logs the shared APID, the Unity player is the
 * content view's first child, and Unity is sent Utilities.RedisplayAds().
 */
package com.dordeza.ducktales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.urbanairship.push.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appAndGameStart() {
        UnityPlayerCustomActivity activity = Robolectric.buildActivity(UnityPlayerCustomActivity.class).setup().get();

        // Read from PushManager's shared instance and compared with the UrbanAirship log line.
        String apid = PushManager.shared().getAPID();
        assertTrue(Logs.of("UrbanAirship").contains("GCM APID: " + apid));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(Logs.of("Unity").contains("Utilities.RedisplayAds()"));
    }
}
