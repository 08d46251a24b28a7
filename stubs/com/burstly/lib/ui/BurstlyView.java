// Stand-in for a Burstly banner view: a plain solid banner of 320x50 dp; ad requests are logged.
package com.burstly.lib.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class BurstlyView extends View {
    private final String zoneId;

    public BurstlyView(Context context, String zoneId, String reqZone) {
        super(context);
        this.zoneId = zoneId;
        setBackgroundColor(Color.rgb(0xF0, 0xC0, 0x20));
        Log.i("Burstly", "banner zone " + zoneId + ", request zone " + reqZone);
    }

    public void precacheAd() {
        Log.i("Burstly", "cache banner " + zoneId);
    }

    /**
     * This stub only logs; the real view fetches an ad over the network and displays it.
     */
    public void sendRequestForAd() {
        Log.i("Burstly", "show banner " + zoneId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (320 * density), (int) (50 * density));
    }
}
