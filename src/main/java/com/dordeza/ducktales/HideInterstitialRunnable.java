/*
 * When run, removes the interstitial stored under zoneId: it hides it, takes its attached view off
 * the activity's content group and drops the map entry. An unknown id does nothing.
 */
package com.dordeza.ducktales;

import com.burstly.lib.ui.BurstlyView;

final class HideInterstitialRunnable
    implements Runnable
{

    public void run()
    {
        BurstlyAdExtension ad = (BurstlyAdExtension) (Object) UnityPlayerCustomActivity.interstitials.get(zoneId);
        if(ad != null)
        {
            BurstlyView bview = ad.getAttachedView();
            ad.hideAd();
            UnityPlayerCustomActivity.getViewGroup().removeView(bview);
            UnityPlayerCustomActivity.interstitials.remove(zoneId);
        }
    }

    final String zoneId;

    HideInterstitialRunnable(String zoneId)
    {
        this.zoneId = zoneId;
    }
}
