/*
 * Shows the help layout with a banner AdView. onCreate starts the Mobile Ads SDK with an empty
 * completion listener and loads a default ad request. The pause, resume and destroy lifecycle
 * calls are passed on to the AdView.
 */
package com.example.dell.urduenglishkeyboard;

import android.app.Activity;
import android.os.Bundle;

import com.renlarex.easyurdu.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class UrduHelpActivity extends Activity {

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_alertlayout);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView = findViewById(R.id.adView);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request is made right away, without waiting for the initialization callback.
        adView.loadAd(adRequest);

    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {

        // The ad is paused before super.onPause, while onResume resumes it only after
        // super.onResume, so the ad runs only while the activity is active.
        adView.pause();
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {

        super.onResume();
        adView.resume();
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {

        // Releases the AdView before the activity itself is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
