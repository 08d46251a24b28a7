// Stand-in for a Burstly interstitial ad: a plain full-screen dialog, shown on each showAd().
package com.burstly.lib.conveniencelayer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class BurstlyInterstitial {
    private final String zoneId;
    private final Dialog dialog;

    public BurstlyInterstitial(Activity activity, String zoneId, String reqZone, boolean autoCache) {
        this.zoneId = zoneId;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View ad = new View(activity);
        ad.setBackgroundColor(Color.rgb(0x80, 0x20, 0x80));
        dialog.setContentView(ad);
        // In this stub reqZone and autoCache are only logged; the real SDK requests and precaches
        // ads with them.
        Log.i("Burstly", "interstitial zone " + zoneId + ", request zone " + reqZone + ", auto cache " + autoCache);
    }

    public void showAd() {
        Log.i("Burstly", "show interstitial " + zoneId);
        dialog.show();
    }
}
