// Stand-in for Google Play services' availability check: available when the services package is
// installed on the device.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class GooglePlayServicesUtil {
    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            // Checks only that the package is installed; the library's check also requires a
            // recent enough version.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        String error = errorCode == ConnectionResult.SERVICE_MISSING ? "Google Play services is missing." : "Google Play services error " + errorCode + ".";
        return new AlertDialog.Builder(activity).setTitle("Google Play services").setMessage(error).setPositiveButton("OK", null).create();
    }
}
