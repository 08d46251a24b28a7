/*
 * Places a banner so its centre lands on (left, adjustedHeight) once layout has measured it. Each
 * pass copies the view's measured size into the activity's shared width and height and logs it.
 * While either value is zero it waits for the next pass; once both are positive it sets the
 * margins, applies them to the banner and unregisters itself.
 */
package com.dordeza.ducktales;

import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

class BannerMeasureListener
    implements ViewTreeObserver.OnGlobalLayoutListener
{

    public void onGlobalLayout()
    {
        UnityPlayerCustomActivity.setAdWidth(view.getMeasuredWidth());
        UnityPlayerCustomActivity.setAdHeight(view.getMeasuredHeight());
        Log.w("Placement", "Using the Tree Observer the Width and Height is: " + UnityPlayerCustomActivity.getAdWidth() + "," + UnityPlayerCustomActivity.getAdHeight());
        if(UnityPlayerCustomActivity.getAdHeight() > 0 && UnityPlayerCustomActivity.getAdWidth() > 0)
        {
            // Converts the centre point to the top-left corner: left 240 with width 320 gives a
            // left margin of 80, and adjustedHeight 700 with height 50 gives a top margin of 675.
            fllp.setMargins((int)left - UnityPlayerCustomActivity.getAdWidth() / 2, adjustedHeight - UnityPlayerCustomActivity.getAdHeight() / 2, 0, 0);
            banner.setLayoutParams(fllp);
            Log.w("Placement", "Margin top and left: " + fllp.topMargin + "," + fllp.leftMargin);
            Log.w("Placement", "Padding top and left: " + view.getPaddingTop() + "," + view.getPaddingLeft());
            view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    final float left;
    final View view;
    final FrameLayout.LayoutParams fllp;
    final int adjustedHeight;
    final BurstlyAdExtension banner;

    BannerMeasureListener(float left, View view, FrameLayout.LayoutParams fllp, int adjustedHeight, BurstlyAdExtension banner)
    {
        this.left = left;
        this.view = view;
        this.fllp = fllp;
        this.adjustedHeight = adjustedHeight;
        this.banner = banner;
    }
}
