/*
 * Places a view from BurstlyAdExtension once layout has measured it: the listener copies the
 * measured size into the extension, sets the margins so the view is centered on the point given by
 * access$100 and access$200, and then removes itself from the observer.
 */
package com.dordeza.ducktales;

import android.util.Log;
import android.view.ViewTreeObserver;

class BurstlyAdExtensionLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {
	final BurstlyAdExtension extension;
	
	BurstlyAdExtensionLayoutListener(BurstlyAdExtension extension) {
		this.extension = extension;
	}

	public void onGlobalLayout() {
		extension.mWidth = BurstlyAdExtension.access$000(extension).getMeasuredWidth();
		extension.mHeight = BurstlyAdExtension.access$000(extension).getMeasuredHeight();
		Log.w("Placement", "Using the Tree Observer the Width and Height is: " + extension.mWidth + "," + extension.mHeight );
		// A zero size means the view is not yet measured, so the listener stays registered and
		// tries again on the next layout pass.
		if (extension.mHeight > 0 && extension.mWidth > 0) {
			// The half-size offsets center the view on that point; with access$100 at 200 and a
			// width of 100, the left margin is 150.
			BurstlyAdExtension.access$300(extension).setMargins((int)BurstlyAdExtension.access$100(extension) - (extension.mWidth/2), BurstlyAdExtension.access$200(extension) - (extension.mHeight/2), 0, 0); 
			BurstlyAdExtension.access$400(extension).setLayoutParams(BurstlyAdExtension.access$300(extension));
			Log.w("Placement","Margin top and left: " + BurstlyAdExtension.access$300(extension).topMargin + "," + BurstlyAdExtension.access$300(extension).leftMargin);
			Log.w("Placement","Padding top and left: " + BurstlyAdExtension.access$000(extension).getPaddingTop() + "," + BurstlyAdExtension.access$000(extension).getPaddingLeft());
			BurstlyAdExtension.access$000(extension).getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	}
}
