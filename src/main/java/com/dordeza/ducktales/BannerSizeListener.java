/*
 * Centres a banner on (left, adjustedHeight) after layout, without logging. Each pass stores the
 * view's measured size in the activity's shared static width and height. Once both are positive it
 * sets the margins, applies them to the banner and unregisters itself; otherwise it stays
 * registered for the next pass.
 */
package com.dordeza.ducktales;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class BannerSizeListener
    implements ViewTreeObserver.OnGlobalLayoutListener
{

    public void onGlobalLayout()
    {
        UnityPlayerCustomActivity.setAdWidth(view.getMeasuredWidth());
        UnityPlayerCustomActivity.setAdHeight(view.getMeasuredHeight());
        if(UnityPlayerCustomActivity.getAdHeight() > 0 && UnityPlayerCustomActivity.getAdWidth() > 0)
        {
            // The float left is truncated to int before the half-width is subtracted, e.g. 240.7
            // with width 320 gives a left margin of 80.
            fllp.setMargins((int)left - UnityPlayerCustomActivity.getAdWidth() / 2, adjustedHeight - UnityPlayerCustomActivity.getAdHeight() / 2, 0, 0);
            banner.setLayoutParams(fllp);
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    final float left;
    final View view;
    final FrameLayout.LayoutParams fllp;
    final int adjustedHeight;
    final BurstlyAdExtension banner;

    BannerSizeListener(float left, View view, FrameLayout.LayoutParams fllp, int adjustedHeight, BurstlyAdExtension banner)
    {
        this.left = left;
        this.view = view;
        this.fllp = fllp;
        this.adjustedHeight = adjustedHeight;
        this.banner = banner;
    }
}
