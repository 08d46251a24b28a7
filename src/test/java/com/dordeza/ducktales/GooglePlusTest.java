/*
 * Checks Google+ sign-in, sign-out and friends loading through the activity's static calls, with
 * Play services and a Google account faked through Robolectric's package and account managers.
 * signIn fills PlusClient's circles, presses the plus button, and answers the account chooser
 * opened by the sign-in resolution. It then drains the main looper so the posted people result
 * arrives. Messages to Unity are read under the Unity log tag.
 */
package com.dordeza.ducktales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.Person;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GooglePlusTest {
    /**
     * Circles hold Zed before Amy, yet p1 (Amy) comes first: the map follows display-name order,
     * as PlusClient.loadPeople sorts for Person.OrderBy.ALPHABETICAL.
     */
    private static final String FRIENDS = "{\"p1\":\"Amy\",\"p2\":\"Zed\"}";

    private final AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());

    private static ActivityController<UnityPlayerCustomActivity> start(boolean services, boolean account) {
        if (services) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.google.android.gms";
            // With this package installed GooglePlayServicesUtil reports SUCCESS, without it
            // SERVICE_MISSING.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        if (account) {
            shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("ann@example.com", "com.google"));
        }
        return Robolectric.buildActivity(UnityPlayerCustomActivity.class).setup();
    }

    private static ActivityController<UnityPlayerCustomActivity> signIn() {
        // circles is static and keeps entries from earlier tests, so it is cleared first.
        PlusClient.circles.clear();
        PlusClient.circles.add(new Person("p2", "Zed"));
        PlusClient.circles.add(new Person("p1", "Amy"));
        ActivityController<UnityPlayerCustomActivity> controller = start(true, true);
        UnityPlayerCustomActivity activity = controller.get();
        UnityPlayerCustomActivity._googlePlusLogin("btn_googlePlus");
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9000, chooser.requestCode);
        // The first connect found no default account; starting the resolution set the device's
        // first Google account as default, so a connect after this result succeeds.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void signInSendsUserAndFriends() {
        signIn();

        List<String> unity = Logs.of("Unity");
        assertTrue(unity.indexOf("FriendsManager.onLogin()") < unity.indexOf("FriendsManager.onLogin({\"ann@example.com\":\"ann\"})"));
        assertTrue(unity.contains("FriendsManager.onFriendsLoaded(" + FRIENDS + ")"));
        assertEquals(FRIENDS, UnityPlayerCustomActivity._getGooglePlusFriends());
    }

    @Test
    public void signOutClearsFriendsAndAsksForTheAccountAgain() {
        UnityPlayerCustomActivity activity = signIn().get();

        UnityPlayerCustomActivity._googlePlusLogout();

        assertEquals("", UnityPlayerCustomActivity._getGooglePlusFriends());
        assertTrue(Logs.of("Unity").contains("FriendsManager.onLogout(true)"));
        UnityPlayerCustomActivity._googlePlusLogin("btn_googlePlus");
        // Logout must drop the chosen account too, since the next login reaches the chooser again.
        assertEquals(9000, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void destroyClearsFriends() {
        signIn().pause().stop().destroy();
        assertEquals("", UnityPlayerCustomActivity._getGooglePlusFriends());
    }

    @Test
    public void missingServicesShowTheErrorDialogOnlyForThePlusButton() {
        start(false, true);

        UnityPlayerCustomActivity._googlePlusLogin("btn_other");
        assertNull(ShadowDialog.getLatestDialog());
        UnityPlayerCustomActivity._googlePlusLogin("btn_googlePlus");
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
    }

    @Test
    public void withoutAnAccountTheFailedConnectAsksOnceToAddOne() {
        ActivityController<UnityPlayerCustomActivity> controller = start(true, false);
        // With no Google account, failed connects get no resolution; across start and restart the
        // add-account prompt is still expected exactly once.
        controller.stop().restart();

        // Reads the shadow's private list that records each addAccount call.
        List<?> asked = ReflectionHelpers.getField(shadowOf(accounts), "addAccountOptionsList");
        assertEquals(1, asked.size());
    }
}
