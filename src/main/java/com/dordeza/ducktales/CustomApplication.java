package com.dordeza.ducktales;

import android.app.Application;
import android.util.Log;

import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushManager;

// Provides a global class that gets initialized before the main activity
public class CustomApplication extends Application {

    public void onCreate() {
    	super.onCreate();

        // Populate AirshipConfigOptions with your application's configuration
        AirshipConfigOptions options = AirshipConfigOptions.loadDefaultOptions(this);
        options.gcmSender = "YOUR_GCM_SENDER_ID";
        options.developmentAppKey = "YOUR_DEVELOPMENT_APP_KEY";
    	options.developmentAppSecret = "YOUR_DEVELOPMENT_APP_SECRET";
    	options.productionAppKey = "YOUR_PRODUCTION_APP_KEY";
    	options.productionAppSecret = "YOUR_PRODUCTION_APP_SECRET";
    	// With inProduction true, the production key and secret are used and the development pair
    	// is ignored.
    	options.inProduction = true;
    	options.analyticsEnabled = false;

    	Log.w("UrbanAirship", "options: " + options.toString() );
        
        // Takeoff!
        UAirship.takeOff(this, options);
        // takeOff must run before any PushManager call, since push relies on the airship it sets
        // up.
        PushManager.enablePush();
        
        // Set the intent receiver class for your application.
        PushManager.shared().setIntentReceiver(IntentReceiver.class);

        // Log the APID assigned to this device
        Log.w("UrbanAirship", "GCM APID: " + PushManager.shared().getAPID() );
    }	
}
