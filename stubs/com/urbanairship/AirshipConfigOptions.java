// Stand-in for Urban Airship's push configuration: the fields the app sets.
package com.urbanairship;

import android.content.Context;

public class AirshipConfigOptions {
    public String gcmSender;
    public String developmentAppKey;
    public String developmentAppSecret;
    public String productionAppKey;
    public String productionAppSecret;
    public boolean inProduction;
    public boolean analyticsEnabled = true;

    /**
     * Gives blank options in this stub, unlike Urban Airship, which reads them from
     * airshipconfig.properties.
     */
    public static AirshipConfigOptions loadDefaultOptions(Context context) {
        return new AirshipConfigOptions();
    }

    @Override
    public String toString() {
        return "gcmSender=" + gcmSender + ", developmentAppKey=" + developmentAppKey + ", productionAppKey=" + productionAppKey
                + ", inProduction=" + inProduction + ", analyticsEnabled=" + analyticsEnabled;
    }
}
