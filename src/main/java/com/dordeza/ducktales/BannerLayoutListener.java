/*
 * Does one-time placement work on the first global layout pass. It unregisters itself so later
 * passes skip it, adds the view to the activity's content group, then calls showAd on the banner.
 */
package com.dordeza.ducktales;

import android.view.View;
import android.view.ViewTreeObserver;

class BannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    final View view;
    final BurstlyAdExtension banner;
    
    BannerLayoutListener(View view, BurstlyAdExtension banner)
    {
        this.view = view;
        this.banner = banner;
    }
    
    public void onGlobalLayout()
    {
        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        UnityPlayerCustomActivity.getViewGroup().addView(view);
        banner.showAd();
    }
}
