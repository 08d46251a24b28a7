/*
 * Hosts the Unity game and connects it to Google+ sign-in, push, analytics, an offer wall and
 * banner and interstitial ads through static underscore-prefixed entry points. Most state is
 * static and is set in onCreate (activity, display, content view group, ad maps, Plus client,
 * progress dialog), so most entry points need onCreate to have run first. Results go back to the
 * game through UnitySendMessage to the FriendsManager and Utilities objects. Every Burstly method
 * moves to the UI thread with runOnUiThread before it touches views or the ad maps.
 */
package com.dordeza.ducktales;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.burstly.lib.conveniencelayer.Burstly;
import com.burstly.lib.conveniencelayer.BurstlyInterstitial;
import com.burstly.lib.ui.BurstlyView;
import com.comscore.analytics.comScore;
import com.crittercism.app.Crittercism;
import com.disneymobile.analytics.DMOAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;
import com.kochava.android.tracker.Feature;
import com.mobilenetwork.referralstore.DMNReferralStoreActivity;
import com.tapjoy.TapjoyConnect;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerNativeActivity;
import com.urbanairship.push.PushManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerCustomActivity extends UnityPlayerNativeActivity implements
        GooglePlayServicesClient.ConnectionCallbacks,
        GooglePlayServicesClient.OnConnectionFailedListener,
        PlusClient.OnPeopleLoadedListener {

    /**
     * Session tracker: a session starts in onResume and ends in onPause.
     */
    private Feature kTracker;
    /**
     * Last failed Plus connection result. When it is non-null, _googlePlusLogin starts its
     * resolution instead of only showing the progress dialog; it is cleared before each manual
     * retry.
     */
    private static ConnectionResult mConnectionResult;
    private static PlusClient mPlusClient;
    /**
     * JSON object mapping friend id to display name from the last successful load. It is empty
     * before any load and after logout or destroy.
     */
    private static String mFriends;
    /**
     * onConnectionFailed checks whether this dialog is showing to choose between resolving the
     * error and the add-account path; onConnected dismisses it.
     */
    private static ProgressDialog mConnectionProgressDialog;
    /**
     * Set once the add-account screen has been launched, so this activity instance offers it at
     * most once.
     */
    private boolean googlePlusSignInAsked;

    /**
     * Every banner built by _burstlyCreateAd, keyed by zone id. Nothing here removes entries, so
     * creating a hidden zone again reuses the same object.
     */
    private static HashMap<String, BurstlyAdExtension> cacheAds;
    /**
     * Banners currently placed, keyed by zone id. onStop's loop and _burstlyHideBannerAd work only
     * from this map.
     */
    private static HashMap<String, BurstlyAdExtension> ads;
    /**
     * Package-visible so HideInterstitialRunnable can remove entries. Holds one interstitial per
     * zone id, reused on later shows.
     */
    static HashMap<String, BurstlyInterstitial> interstitials;
    private static Activity activity;
    private static Display curDisp;
    /**
     * Last measured banner size, written by every banner layout listener. Whichever banner
     * measured last overwrites it, so it holds no per-zone value.
     */
    private static int mWidth;
    private static int mHeight;
    private static DMOAnalytics analytic;
    private static View curView;
    /**
     * Read only by getAnalyticsInstance's fallback, which runs when no shared analytics manager
     * exists.
     */
    private static String _dmoAnalyticsKey = "YOUR_DMO_ANALYTICS_KEY";
    private static String _dmoAnalyticsSecret = "YOUR_DMO_ANALYTICS_SECRET";
    /**
     * The window's content view; banners are added to it and removed from it.
     */
    private static ViewGroup viewGroup;
    /**
     * Request code passed to startResolutionForResult. onActivityResult reconnects only when this
     * code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_RESOLVE_ERR = 9000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds all the shared static state that the entry points rely on: the ad maps, display,
        // content group, SDK set-up, analytics and the Plus client. The Plus client uses this
        // activity for both connection callbacks. It is only built here; onStart connects it.
        super.onCreate(savedInstanceState);
        mFriends = "";
        ads = new HashMap<String, BurstlyAdExtension>();
        interstitials = new HashMap<String, BurstlyInterstitial>();
        cacheAds = new HashMap<String, BurstlyAdExtension>();
        curDisp = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        activity = this;
        viewGroup = getWindow().getDecorView().findViewById(android.R.id.content);
        Crittercism.init(this, "YOUR_CRITTERCISM_APP_ID");
        TapjoyConnect.requestTapjoyConnect(getApplicationContext(), "YOUR_TAPJOY_APP_ID", "YOUR_TAPJOY_SECRET_KEY");
        analytic = getAnalyticsInstance();

        // Setup plus stuff
        mPlusClient = new PlusClient.Builder(this, this, this)
            .setVisibleActivities("http://schemas.google.com/AddActivity", "http://schemas.google.com/BuyActivity")
            .build();
        mConnectionProgressDialog = new ProgressDialog(this);
        mConnectionProgressDialog.setMessage("Signing in...");

        comScore.setAppContext(this.getApplicationContext());
        comScore.setCustomerC2("YOUR_COMSCORE_CUSTOMER_C2");
        comScore.setPublisherSecret("YOUR_COMSCORE_PUBLISHER_SECRET");
        kTracker = new Feature(this, "YOUR_KOCHAVA_APP_ID");
        comScore.Start();
        googlePlusSignInAsked = false;
        Log.e("Unity", "Starting game");
        // Logs a Base64 SHA digest of each signing certificate of the named package. A missing
        // package or digest algorithm is ignored without logging.
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.disney.ducktalesquackattack_goo", PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("MY KEY HASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
        } catch (NoSuchAlgorithmException e) {
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.w("GooglePlus", "The connection failed " + result.getErrorCode());
        UnityPlayer.UnitySendMessage("FriendsManager", "onLogin", "");
        if (mConnectionProgressDialog.isShowing()) {
            Log.w("GooglePlus", "ProgressDialog is showing?");
            if (result.hasResolution()) {
                try {
                    result.startResolutionForResult(this, REQUEST_CODE_RESOLVE_ERR);
                } catch (IntentSender.SendIntentException e) {
                    // Connect again
                    mPlusClient.connect();
                }
            }
        } else {
            if (result.getErrorCode() == ConnectionResult.SIGN_IN_REQUIRED) {
                Log.w("GooglePlus", "We are going to add an account");
                mConnectionResult = null;
                AccountManager am = AccountManager.get(getApplicationContext());
                if (am.getAccountsByType("com.google").length == 0 && !googlePlusSignInAsked) {
                    googlePlusSignInAsked = true;
                    am.addAccount("com.google", null, null, null, activity, null, null);
                }
            }
            else if (result.getErrorCode() == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
                
            }
        }
        mConnectionResult = result;
    }
    
    /**
     * Shows a one-button alert on the UI thread of Unity's current activity, so the game thread
     * can call it. The OK button only closes the dialog.
     */
    public static void DisplaySystemMessage(String title, String message) {
        final Activity unityPlayerActivity = UnityPlayer.currentActivity;
        unityPlayerActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(unityPlayerActivity);
                builder.setTitle(title).setMessage(message);
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {}
                });
                builder.show();
            }
        });
    }

    /**
     * On success, turns the buffer into one JSON object of id to display name, e.g.
     * {"111":"A","222":"B"}, stores it in mFriends and sends it to the game. A repeated id keeps
     * its last name. The buffer is closed in finally even if a put throws. On error nothing is
     * sent and mFriends keeps its previous value.
     */
    @Override public void onPeopleLoaded(ConnectionResult status, PersonBuffer personBuffer,
            String nextPageToken) {
        Log.d("GooglePlus", "Loading People");
        if (status.getErrorCode() == ConnectionResult.SUCCESS) {
            try {
                int count = personBuffer.getCount();
                JSONObject friendsJson = new JSONObject();
                for (int i = 0; i < count; i++) {
                    Person person = personBuffer.get(i);
                    Log.d("GooglePlus", "Display Name: " + person.getDisplayName());
                    friendsJson.put(person.getId(), person.getDisplayName());
                }
                mFriends = friendsJson.toString();
                UnityPlayer.UnitySendMessage("FriendsManager", "onFriendsLoaded", mFriends);
                Log.w("GooglePlus", "The content of friends is: " + mFriends);
            } catch (JSONException e) {
                Log.w("GooglePlus", "FAILED TO GET FRIENDS: " + e.getMessage());
            } finally {
                personBuffer.close();
            }
        } else {
            Log.e("GooglePlus", "Error listing people: " + status.getErrorCode());
        }
    }
    
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.w("GooglePlus", "onActivityResult");
        if (requestCode == REQUEST_CODE_RESOLVE_ERR && resultCode == RESULT_OK) {
            Log.w("GooglePlus", "We are going to add an account");
            mConnectionResult = null;
            mPlusClient.connect();
        }
    }

    /**
     * Requests the friend list, which arrives later in onPeopleLoaded. Then sends the signed-in
     * user to the game as a one-entry JSON object of id to name, or an empty string if there is
     * none. The dialog is dismissed even when building the JSON fails.
     */
    @Override public void onConnected(Bundle connectionHint) {
        Log.w("GooglePlus", "We have connected");
        mPlusClient.loadPeople(this, Person.OrderBy.ALPHABETICAL);
        Person user = mPlusClient.getCurrentPerson();
        JSONObject plusJsonObj = new JSONObject();
        Log.w("GooglePlus", "Plus user is: " + user);
        if (user != null) {
            try {
                plusJsonObj.put(user.getId(), user.getDisplayName());
                Log.w("GooglePlus", plusJsonObj.toString());
                UnityPlayer.UnitySendMessage("FriendsManager", "onLogin", plusJsonObj.toString());
            } catch (JSONException e) {
                Log.w("GooglePlus", "Failed to create json object");
            }
        } else {
            UnityPlayer.UnitySendMessage("FriendsManager", "onLogin", "");
        }
        mConnectionProgressDialog.dismiss();
    }

    @Override public void onDisconnected() {
        UnityPlayer.UnitySendMessage("FriendsManager", "onLogout", "true");
        Log.d("GooglePlus", "disconnected");
    }

    /**
     * Game login entry point, acting only while Play services are available and the client is not
     * connected. With no stored failure it only shows the progress dialog. With a stored failure
     * it starts that failure's resolution; if the intent cannot be sent, it clears the failure and
     * calls connect again. If services are unavailable, an error dialog appears only for
     * buttonName "btn_googlePlus", so buttonName must be non-null then.
     */
    public static void _googlePlusLogin(String buttonName) {
        int available = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity.getApplicationContext());
        if (available == ConnectionResult.SUCCESS) {
            if (!mPlusClient.isConnected()) {
                if (mConnectionResult == null) {
                    mConnectionProgressDialog.show();
                } else {
                    try {
                        Log.w("GooglePlus", "We are going to add an account");
                        mConnectionResult.startResolutionForResult(activity, REQUEST_CODE_RESOLVE_ERR);
                    } catch (IntentSender.SendIntentException e) {
                        Log.w("GooglePlus", "Exception thrown");
                        // Try connecting again
                        mConnectionResult = null;
                        mPlusClient.connect();
                    }
                }
            }
        } 
        else if (buttonName.equals("btn_googlePlus")){
            Dialog dialog = GooglePlayServicesUtil.getErrorDialog(available, activity, 1);
            dialog.show();
        }
    }

    public static String _getGooglePlusFriends() {
        return mFriends; 
    }

    /**
     * Clears the cached friends. When connected, it clears the default account, disconnects and
     * connects again.
     */
    public static void _googlePlusLogout() {
        mFriends = "";
        if (mPlusClient.isConnected()) {
            mPlusClient.clearDefaultAccount();
            mPlusClient.disconnect();
            mPlusClient.connect();
        }
    }
    
    public static void _uaSetAlias(String alias) {
        PushManager.shared().setAlias(alias);
    }
    
    public static String _uaGetDeviceToken() {
        return PushManager.shared().getAPID();
    }

    @Override
    protected void onStart() {
        // connect is called before super.onStart; the outcome arrives in onConnected or
        // onConnectionFailed.
        mPlusClient.connect();
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        kTracker.startSession();
        Log.w("Placement", "Resume the application...");
        // Asks the game to show again the banners that onStop reported through AdsToRedisplay.
        UnityPlayer.UnitySendMessage("Utilities", "RedisplayAds", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        kTracker.endSession();
    }

    @Override
    protected void onStop() {
        mPlusClient.disconnect();
        super.onStop();
        // Takes every placed banner off the screen and reports its zone id to the game. Unlike
        // _burstlyHideBannerAd, this loop leaves entries in ads, so _burstlyShowBannerAd can add
        // the views back.
        for (Map.Entry<String, BurstlyAdExtension> curEntry : ads.entrySet()) {
            BurstlyAdExtension curAd = curEntry.getValue();
            if (curAd != null) {
                BurstlyView bview = curAd.getAttachedView();
                // Hide the banner ad
                UnityPlayer.UnitySendMessage("Utilities", "AdsToRedisplay", curEntry.getKey());
                curAd.hideAd();
                viewGroup.removeView(bview);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Ends the analytics session, then clears friends and the Plus default account the same
        // way _googlePlusLogout does. The static ad maps are left untouched.
        analytic.logAnalyticsEventAppEnd();
        analytic.stop();
        mFriends = "";
        if(mPlusClient.isConnected()) {
            mPlusClient.clearDefaultAccount();
            mPlusClient.disconnect();
            mPlusClient.connect();
        }
        mConnectionProgressDialog = null;
        super.onDestroy();
    }
    
    @Override
    public void onWindowFocusChanged (boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.w("Ahhhhhh", "WINDOW FOCUS CHANGED: " + hasFocus);
        // Sends the focus flag to the game as the string "true" or "false".
        UnityPlayer.UnitySendMessage("Utilities", "OnWindowFocusChanged", "" + hasFocus);
    }
    
    @Override
    public boolean onKeyDown (int keycode, KeyEvent event) {
        Log.w("KeyPress", "The keycode is: " + keycode + " the event was " + event.toString());
        // Only logs; returning false reports the key as not handled here.
        return false;
    }
    
    /**
     * Prefers the shared analytics manager. If fetching it throws, builds a new one from the
     * stored key and secret.
     */
    private DMOAnalytics getAnalyticsInstance()
    {
        DMOAnalytics analytics = null;
        try
        {
            analytics = DMOAnalytics.sharedAnalyticsManager();
        } catch ( Exception e )
        {
            Context c = getApplicationContext();
            analytics = new DMOAnalytics(c, _dmoAnalyticsKey, _dmoAnalyticsSecret);
        }

        return analytics;
    }
    
    /**
     * Keeps one interstitial per zone id: the first call builds it with reqZone and stores it, and
     * later calls reuse the stored one and ignore reqZone.
     */
    public static void _burstlyShowInterstitial(final String zoneId, final String reqZone)
    {
        activity.runOnUiThread(new Runnable()
        {
            public void run()
            {
                BurstlyInterstitial intl = null;
                if (interstitials.containsKey(zoneId)) 
                {
                    intl = interstitials.get(zoneId);
                } 
                else 
                {
                    intl = new BurstlyInterstitial(activity, zoneId, reqZone, true);
                    interstitials.put(zoneId, intl);
                }
                intl.showAd();
            }
        });
    }
    
    public static void _tapjoyShowOffersWall(String currencyId) {
        Log.w("warning", "Are we going to show the currencyId " + currencyId);
        TapjoyConnect.getTapjoyConnectInstance().showOffersWithCurrencyID(currencyId, false);
    }

    public static void _tapjoySetUserId(String userId) {
        TapjoyConnect.getTapjoyConnectInstance().setUserID(userId);
    }

    /**
     * Only updates the fields that getAnalyticsInstance reads; the analytic already built in
     * onCreate is not rebuilt.
     */
    public static void _setDMOAnalyticsKeys(String dmoAnalyticsKey, String dmoAnalyticsSecret) {
        _dmoAnalyticsSecret = dmoAnalyticsSecret;
        _dmoAnalyticsKey = dmoAnalyticsKey;
    }

    public static void _dmoLogAnaltyicsEvent(String eventName) {
        analytic.logAnalyticsEvent(eventName);
    }

    /**
     * For the keys item, soft_currency and hard_currency, replaces a string value holding JSON
     * with the parsed object, e.g. {"item":"{\"id\":3}"} becomes {"item":{"id":3}}. Any parse or
     * logging exception drops the event without a trace.
     */
    public static void _dmoLogAnaltyicsEventWithContext(String eventName, String eventJSON) {
        try {
            JSONObject json = new JSONObject(eventJSON);
            if (json.has("item")) {
                String item = json.getString("item");
                json.put("item", new JSONObject(item));
            }
            if (json.has("soft_currency")) {
                String item = json.getString("soft_currency");
                json.put("soft_currency", new JSONObject(item));
            }
            if (json.has("hard_currency")) {
                String item = json.getString("hard_currency");
                json.put("hard_currency", new JSONObject(item));
            }
            analytic.logEventWithContext(eventName, json);
        } catch (Exception e) {}
    }

    /**
     * Opens the referral store activity, passing this app's package name as app_id.
     */
    public static void _referralStoreShowButton() {
        Bundle extras = new Bundle();
        extras.putString("app_id", activity.getPackageName());

        Intent i = new Intent(activity, DMNReferralStoreActivity.class);
        i.putExtras(extras);

        activity.startActivity(i);
    }
    
    
    public static void _burstlyInit(final String appId) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                Burstly.init(activity, appId);
            }
        });
    }

    /**
     * Handles a zoneId already in ads by only logging. A zone in cacheAds goes back into ads with
     * its old position. A new zone gets a banner built off-screen, stored in both maps, cached,
     * and moved by a one-shot layout listener once measured. The point (x, y) is the banner
     * centre, with y counted from the screen bottom.
     */
    public static void _burstlyCreateAd(final String name, final String zoneId, final String reqZone, final float x , final float y) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (!ads.containsKey(zoneId)) 
                {
                    if (!cacheAds.containsKey(zoneId)) {
                        Point curPoint = new Point();
                        int curHeight = 0;
                        // Display.getSize exists from API 13; older devices use getHeight.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                            curDisp.getSize(curPoint);
                            curHeight = curPoint.y;
                        }
                        else {
                            curHeight = curDisp.getHeight();
                        }
                        // Turns the bottom-based y into a top-based centre 5 px lower, e.g. screen
                        // height 800 and y 100 give 705, and a 50 px banner then gets a top margin
                        // of 680.
                        int adjustedHeight = curHeight - (int)y + 5;
                        FrameLayout.LayoutParams fllp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                        fllp.gravity = Gravity.LEFT | Gravity.TOP;
                        // A top margin of -500 keeps the banner above the screen until the
                        // listener has measured and placed it.
                        fllp.setMargins(0, -500, 0, 0);
                        BurstlyAdExtension ad = new BurstlyAdExtension(activity, viewGroup, fllp, zoneId, reqZone, 0, false);
                        final BurstlyView bView = ad.getAttachedView();
                        ViewTreeObserver vto = bView.getViewTreeObserver();
                        // If the observer is no longer alive, no listener is added and the banner
                        // keeps its -500 margin.
                        if (vto.isAlive()) {
                            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                public void onGlobalLayout() {
                                    mWidth = bView.getMeasuredWidth();
                                    mHeight = bView.getMeasuredHeight();
                                    // Zero-size passes leave the listener registered until the
                                    // banner has a real size.
                                    if (mHeight > 0 && mWidth > 0) {
                                        fllp.setMargins((int)x - mWidth / 2, adjustedHeight - mHeight / 2, 0, 0);
                                        bView.setLayoutParams(fllp);
                                        bView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    }
                                }
                            });
                        }
                        ads.put(zoneId, ad);
                        cacheAds.put(zoneId, ad);
                        ad.cacheAd();
                    }
                    else {
                        ads.put(zoneId, cacheAds.get(zoneId));
                    }
                } 
                else
                {
                    Log.w("Warning", "Placement already Exists");
                }
            }
        });
    }
    
    /**
     * Acts only on a zone that _burstlyCreateAd put in ads. It adds the view back if it is not a
     * child of the content group, for example after onStop, forces it visible, then calls showAd.
     */
    public static void _burstlyShowBannerAd(final String zoneId) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (ads.containsKey(zoneId)) 
                {
                    BurstlyAdExtension ad = ads.get(zoneId);
                    BurstlyView view = ad.getAttachedView();
                    if (viewGroup.indexOfChild(view) == -1)
                    {
                        viewGroup.addView(view);
                    }
                    if (view.getVisibility() == View.INVISIBLE || view.getVisibility() == View.GONE)
                    {
                        view.setVisibility(View.VISIBLE);
                    }
                    Log.w("Placement", "We are showing ad");
                    ad.showAd();
                }
            }
        });
    }
    
    public static void _burstlyHideBannerAd(final String zoneId) {
        // Returns at once if onCreate has not yet built ads. A hidden banner leaves ads but stays
        // in cacheAds, so a later create reuses it.
        if (ads == null) return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                BurstlyAdExtension ad = ads.get(zoneId);
                if (ad != null) {
                    BurstlyView bview = ad.getAttachedView();
                    // Hide the banner ad
                    ad.hideAd();
                    viewGroup.removeView(bview);
                    ads.remove(zoneId);
                }
            }
        });
    }

    // Package-level access for the banner listeners
    static ViewGroup getViewGroup() {
        return viewGroup;
    }

    /**
     * These getters and setters share one slot between _burstlyCreateAd's listener and both banner
     * listener classes, and the last write wins.
     */
    static int getAdWidth() {
        return mWidth;
    }

    static void setAdWidth(int width) {
        mWidth = width;
    }

    static int getAdHeight() {
        return mHeight;
    }

    static void setAdHeight(int height) {
        mHeight = height;
    }
}
