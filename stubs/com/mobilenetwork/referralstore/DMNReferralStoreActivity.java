// Stand-in for the referral store screen: a plain screen showing the app_id it was given.
package com.mobilenetwork.referralstore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class DMNReferralStoreActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Referral store for " + getIntent().getStringExtra("app_id"));
        setContentView(text);
    }
}
