// Stand-in for the Tapjoy offer wall: logs the offer wall it is asked to show (tag "Tapjoy").
package com.tapjoy;

import android.content.Context;
import android.util.Log;

public class TapjoyConnect {
    private static TapjoyConnect instance;
    private String userId;

    public static void requestTapjoyConnect(Context context, String appId, String secretKey) {
        instance = new TapjoyConnect();
        Log.i("Tapjoy", "connect " + appId);
    }

    public static TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setUserID(String userId) {
        this.userId = userId;
    }

    public void showOffersWithCurrencyID(String currencyId, boolean enableCurrencySelector) {
        Log.i("Tapjoy", "offer wall for currency " + currencyId + ", user " + userId);
    }
}
