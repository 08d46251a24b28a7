/*
 * Drives the activity's static Burstly calls and checks the views, dialogs and log lines they lead
 * to. Each test sets up a fresh activity, and placeBanner creates and shows a zone1 banner and
 * returns the content view's newest child. The tests cover placement, reuse of a hidden banner,
 * the hide-on-stop and redisplay cycle with Unity, and interstitials kept per zone.
 */
package com.dordeza.ducktales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.burstly.lib.ui.BurstlyView;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class AdsTest {
    private ActivityController<UnityPlayerCustomActivity> controller;
    private ViewGroup content;

    @Before
    public void startGame() {
        controller = Robolectric.buildActivity(UnityPlayerCustomActivity.class).setup();
        content = controller.get().findViewById(android.R.id.content);
    }

    private BurstlyView placeBanner() {
        UnityPlayerCustomActivity._burstlyCreateAd("banner", "zone1", "req1", 240, 50);
        UnityPlayerCustomActivity._burstlyShowBannerAd("zone1");
        // Drains the main looper so any work the calls posted has run before the child is read.
        shadowOf(Looper.getMainLooper()).idle();
        return (BurstlyView) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerIsCentredOnXAndOnYFromTheBottom() {
        UnityPlayerCustomActivity._burstlyInit("app-1");
        BurstlyView banner = placeBanner();

        assertTrue(Logs.of("Burstly").contains("init app-1"));
        assertEquals(View.VISIBLE, banner.getVisibility());
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // BurstlyView measures 320 dp wide, so a left margin of 80 puts its centre at 80 + 160 =
        // 240, the x given at creation.
        assertEquals(80, params.leftMargin);
        assertEquals(730, params.topMargin);
        assertTrue(Logs.of("Burstly").contains("show banner zone1"));
    }

    @Test
    public void placedZoneOnlyWarnsAndHiddenZoneComesBackFromTheCache() {
        BurstlyView banner = placeBanner();
        // Creating a zone that is still placed is expected only to log this warning.
        UnityPlayerCustomActivity._burstlyCreateAd("banner", "zone1", "req1", 240, 50);
        assertTrue(Logs.of("Warning").contains("Placement already Exists"));

        UnityPlayerCustomActivity._burstlyHideBannerAd("zone1");
        assertEquals(-1, content.indexOfChild(banner));
        assertEquals(View.GONE, banner.getVisibility());

        assertSame(banner, placeBanner());
        assertEquals(View.VISIBLE, banner.getVisibility());
        // One cache line across both placements: the hidden banner comes back without being cached
        // again.
        assertEquals(1, Collections.frequency(Logs.of("Burstly"), "cache banner zone1"));
    }

    @Test
    public void stopHidesPlacedBannersUntilUnityShowsThemAgain() {
        BurstlyView banner = placeBanner();

        controller.pause().stop();
        assertTrue(Logs.of("Unity").contains("Utilities.AdsToRedisplay(zone1)"));
        assertEquals(-1, content.indexOfChild(banner));

        controller.restart().resume();
        // Two RedisplayAds messages are expected: one from the first start in setup, one from this
        // restart and resume.
        assertEquals(2, Collections.frequency(Logs.of("Unity"), "Utilities.RedisplayAds()"));
        UnityPlayerCustomActivity._burstlyShowBannerAd("zone1");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(content.indexOfChild(banner) >= 0);
    }

    @Test
    public void interstitialIsKeptPerZoneAndShownOnEachCall() {
        UnityPlayerCustomActivity._burstlyShowInterstitial("int1", "req1");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.dismiss();

        UnityPlayerCustomActivity._burstlyShowInterstitial("int1", "req1");
        // Same zone, same dialog: the interstitial outlives dismissal and is shown again, not
        // rebuilt.
        assertSame(first, ShadowDialog.getLatestDialog());
        assertTrue(first.isShowing());
        UnityPlayerCustomActivity._burstlyShowInterstitial("int2", "req2");
        assertNotSame(first, ShadowDialog.getLatestDialog());
        // The static interstitials collection holds one entry for each of int1 and int2.
        assertEquals(2, UnityPlayerCustomActivity.interstitials.size());
    }
}
