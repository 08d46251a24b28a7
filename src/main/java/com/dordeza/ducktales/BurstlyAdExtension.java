package com.dordeza.ducktales;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.burstly.lib.ui.BurstlyView;

/**
 * One banner of one zone: the zone's BurstlyView, placed by the given layout params. The caller
 * attaches the view to its parent.
 */
public class BurstlyAdExtension
{
    private final BurstlyView view;

    public BurstlyAdExtension(Activity activity, ViewGroup parent, FrameLayout.LayoutParams params, String zoneId, String reqZone, int refreshInterval, boolean autoCache)
    {
        view = new BurstlyView(activity, zoneId, reqZone);
        view.setLayoutParams(params);
        if (autoCache)
        {
            cacheAd();
        }
    }

    public BurstlyView getAttachedView()
    {
        return view;
    }

    /** Loads an ad ahead of showing it. */
    public void cacheAd()
    {
        view.precacheAd();
    }

    public void showAd()
    {
        view.sendRequestForAd();
    }

    public void hideAd()
    {
        view.setVisibility(View.GONE);
    }

    public void setLayoutParams(FrameLayout.LayoutParams params)
    {
        view.setLayoutParams(params);
    }
}
