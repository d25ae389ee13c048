/*
 * Screen that shows its own layout and then hands itself to the shared open-ad manager to display
 * an ad.
 */
package com.welnotix.remiads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welnotix.remiads.ads.OpenAdManager;

public class ActivityShowAds extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_ads);

        // The activity's own finish method is passed as the callback, so the screen closes only
        // when the manager runs it.
        OpenAdManager.getInstance().showAdIfAvailable(ActivityShowAds.this, this::finish);
    }

}
