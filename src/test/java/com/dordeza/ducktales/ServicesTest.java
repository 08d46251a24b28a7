/*
 * Checks the activity's smaller service hooks: DMO analytics events and lifecycle, the Tapjoy
 * offer wall, the referral store, system message dialogs, focus and key handling, and Kochava
 * sessions. Each test starts from a freshly set-up activity; results are read from log tags,
 * started intents and shadow dialogs.
 */
package com.dordeza.ducktales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.mobilenetwork.referralstore.DMNReferralStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private ActivityController<UnityPlayerCustomActivity> controller;

    @Before
    public void startGame() {
        controller = Robolectric.buildActivity(UnityPlayerCustomActivity.class).setup();
    }

    @Test
    public void eventReachesAnalytics() {
        UnityPlayerCustomActivity._dmoLogAnaltyicsEvent("level_start");
        assertTrue(Logs.of("DMOAnalytics").contains("event level_start"));
    }

    @Test
    public void eventWithContextParsesEachFieldAndDropsJsonThatDoesNotParse() {
        // Each context value is a JSON object written as a string, hence the extra escaping.
        UnityPlayerCustomActivity._dmoLogAnaltyicsEventWithContext("buy",
                "{\"item\":\"{\\\"id\\\":3}\",\"soft_currency\":\"{\\\"coins\\\":5}\",\"hard_currency\":\"{\\\"gems\\\":1}\"}");
        // Here item holds 3, which is no JSON object, and the next context is no JSON at all.
        UnityPlayerCustomActivity._dmoLogAnaltyicsEventWithContext("bad", "{\"item\":\"3\"}");
        UnityPlayerCustomActivity._dmoLogAnaltyicsEventWithContext("bad", "not json");

        // The last DMOAnalytics line is still the buy event, with each field parsed into a nested
        // object, so both bad calls logged nothing.
        assertEquals("event buy {\"item\":{\"id\":3},\"soft_currency\":{\"coins\":5},\"hard_currency\":{\"gems\":1}}",
                Logs.of("DMOAnalytics").get(Logs.of("DMOAnalytics").size() - 1));
    }

    @Test
    public void destroyEndsAnalyticsAndTheNextStartUsesTheKeysSet() {
        // Destroy is expected to log app_end and stop the manager; DMOAnalytics.stop clears its
        // shared manager, so the next start makes a new one.
        controller.pause().stop().destroy();
        assertTrue(Logs.of("DMOAnalytics").contains("event app_end"));
        assertTrue(Logs.of("DMOAnalytics").contains("stopped"));

        UnityPlayerCustomActivity._setDMOAnalyticsKeys("key-2", "secret-2");
        // Keys set between runs are used by the next setup, seen in the new manager's log line for
        // key-2.
        Robolectric.buildActivity(UnityPlayerCustomActivity.class).setup();
        assertTrue(Logs.of("DMOAnalytics").contains("manager for key key-2"));
    }

    @Test
    public void offerWallIsShownForTheCurrencyAndUser() {
        UnityPlayerCustomActivity._tapjoySetUserId("u1");
        UnityPlayerCustomActivity._tapjoyShowOffersWall("gems");
        assertTrue(Logs.of("Tapjoy").contains("offer wall for currency gems, user u1"));
    }

    @Test
    public void referralStoreStartsWithThePackageName() {
        UnityPlayerCustomActivity._referralStoreShowButton();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(DMNReferralStoreActivity.class.getName(), started.getComponent().getClassName());
        // app_id carries the package name of the app.
        assertEquals("com.dordeza.ducktales", started.getStringExtra("app_id"));
    }

    @Test
    public void systemMessageShowsTitleMessageAndOk() {
        // DisplaySystemMessage is static; its dialog is read as the latest AlertDialog.
        UnityPlayerCustomActivity.DisplaySystemMessage("Title", "Message");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Message", shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void focusIsSentToUnityAndKeysAreOnlyLogged() {
        controller.get().onWindowFocusChanged(false);
        controller.get().onWindowFocusChanged(true);
        assertTrue(Logs.of("Unity").contains("Utilities.OnWindowFocusChanged(false)"));
        assertTrue(Logs.of("Unity").contains("Utilities.OnWindowFocusChanged(true)"));

        // Back returns false, leaving the key unconsumed, and only one KeyPress log line results.
        assertFalse(controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, Logs.of("KeyPress").size());
    }

    @Test
    public void pauseAndResumeEndAndStartTheTrackerSession() {
        // The newest Kochava line is checked after each step: session end on pause, session start
        // on resume.
        controller.pause();
        assertEquals("session end", Logs.of("Kochava").get(Logs.of("Kochava").size() - 1));
        controller.resume();
        assertEquals("session start", Logs.of("Kochava").get(Logs.of("Kochava").size() - 1));
    }
}
