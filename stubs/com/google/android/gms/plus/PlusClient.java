// Stand-in for the Google+ sign-in service. The player is signed in while the default account
// chosen through the sign-in resolution is still a Google account of the device; the people in the
// player's circles are the service's data, filled by whoever plays the service.
package com.google.android.gms.plus;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PlusClient {
    public interface OnPeopleLoadedListener {
        void onPeopleLoaded(ConnectionResult status, PersonBuffer personBuffer, String nextPageToken);
    }

    public static class Builder {
        private final Context context;
        private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
        private final GooglePlayServicesClient.OnConnectionFailedListener failedListener;

        public Builder(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
                GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
            this.context = context;
            this.callbacks = callbacks;
            this.failedListener = failedListener;
        }

        public Builder setVisibleActivities(String... activities) {
            for (String activity : activities) {
                Log.i("PlusClient", "visible activity " + activity);
            }
            return this;
        }

        public PlusClient build() {
            return new PlusClient(this);
        }
    }

    /** The people in the player's circles. */
    public static final List<Person> circles = new ArrayList<Person>();

    private final Builder builder;
    private String defaultAccount;
    private boolean connected;

    private PlusClient(Builder builder) {
        this.builder = builder;
    }

    /**
     * Calls back synchronously within connect(); the library's client reports connection results
     * asynchronously.
     */
    public void connect() {
        Account[] accounts = AccountManager.get(builder.context).getAccountsByType("com.google");
        for (Account account : accounts) {
            if (account.name.equals(defaultAccount)) {
                connected = true;
                Log.i("PlusClient", "connected as " + defaultAccount);
                builder.callbacks.onConnected(null);
                return;
            }
        }
        final String firstAccount = accounts.length > 0 ? accounts[0].name : null;
        Log.i("PlusClient", "sign-in required");
        builder.failedListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED,
                firstAccount == null ? null : AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null)) {
            // The library's resolution opens a sign-in flow where the player chooses; here the
            // first Google account becomes default before the chooser starts.
            @Override
            public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
                // The player picks the device's first Google account.
                if (hasResolution()) {
                    defaultAccount = firstAccount;
                }
                super.startResolutionForResult(activity, requestCode);
            }
        });
    }

    public void disconnect() {
        if (connected) {
            connected = false;
            Log.i("PlusClient", "disconnected");
            builder.callbacks.onDisconnected();
        }
    }

    public void clearDefaultAccount() {
        defaultAccount = null;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Built from the account name, with the full name as id and the part before @ as display name,
     * not from the player's profile as in the library.
     */
    public Person getCurrentPerson() {
        return connected ? new Person(defaultAccount, defaultAccount.split("@")[0]) : null;
    }

    /** Answers later on the main thread, as the service does. */
    public void loadPeople(final OnPeopleLoadedListener listener, int orderBy) {
        final List<Person> people = new ArrayList<Person>(circles);
        if (orderBy == Person.OrderBy.ALPHABETICAL) {
            Collections.sort(people, new Comparator<Person>() {
                public int compare(Person a, Person b) {
                    return a.getDisplayName().compareTo(b.getDisplayName());
                }
            });
        }
        final ConnectionResult status = new ConnectionResult(connected ? ConnectionResult.SUCCESS : ConnectionResult.SIGN_IN_REQUIRED, null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onPeopleLoaded(status, new PersonBuffer(people), null);
            }
        });
    }
}
