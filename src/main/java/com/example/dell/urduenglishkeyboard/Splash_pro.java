/*
 * Runs the app's splash screen and its ad flow before opening UrduMain. onCreate starts ad
 * initialization and the consent request, loads a Facebook interstitial only when
 * AdsInitializer.isReady is false, loads a native ad, and plays the intro animations on a fresh
 * start. Six seconds later a posted runnable plays the exit animations and shows the progress bar.
 * When the pro text exit animation ends, the screen finishes and reaches UrduMain in one of three
 * ways: through InterstitialPresenter, through the loaded Facebook interstitial, or directly. The
 * shared handler lets onDestroy drop the pending exit step.
 */
package com.example.dell.urduenglishkeyboard;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.renlarex.easyurdu.R;

import admanager.AdsInitializer;
import admanager.ConsentCallback;
import admanager.ConsentManager;
import admanager.InterstitialCallback;
import admanager.InterstitialPresenter;
import ads.AdUnitIds;
import ads.NativeAdLoader;

import java.util.EnumSet;

public class Splash_pro extends AppCompatActivity {

    private ImageView logoView;
    private TextView trackText, proText;
    private Animation animation;

    /**
     * Made visible by the delayed exit step in onCreate.
     */
    ProgressBar progressBar;

    Typeface typeface;

    // Ads
    private NativeAdLayout nativeAdContainer;
    /**
     * Created by loadInterstitialAd; showInterstitialThen shows it only when it reports a loaded
     * ad.
     */
    private InterstitialAd interstitialAd = null;
    /**
     * Kept in a field so the reload after dismissal reuses the same listener.
     */
    private InterstitialAdListener interstitialListener;
    /**
     * Set true by both consent callbacks, so it marks that the consent request finished either
     * way.
     */
    private boolean consentReady;

    NativeAdLoader nativeAdLoader;
    /** Holds the delayed exit step, which onDestroy removes so it never runs for a gone screen. */
    private final Handler handler = new Handler();

    @Override
    public void onBackPressed() {
        // Back is disabled on the splash screen.
    }

    @Override
    protected void onDestroy() {
        // A null token matches every pending callback and message, so the 6000 ms exit runnable is
        // dropped as well.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_spalsh);

        // Find the native ad container, then set up the ads
        nativeAdContainer = findViewById(R.id.native_ad_container);
        // isReady is read just after initAds calls AdsInitializer.initialize. When it is already
        // true, the Facebook interstitial is not loaded, because the exit path then goes through
        // InterstitialPresenter.
        initAds();
        if (!AdsInitializer.isReady) {
            loadInterstitialAd();
        }

        // Load the native ad into its container
        nativeAdLoader = new NativeAdLoader();
        nativeAdLoader.loadFacebookNativeAd(this, nativeAdContainer);
        progressBar = findViewById(R.id.progressBar2);

        // Obtain the Views
        logoView = findViewById(R.id.main_logo);

        trackText = findViewById(R.id.main_track_txt);
        trackText.setTypeface(typeface);

        proText = findViewById(R.id.main_pro_txt);
        proText.setTypeface(typeface, Typeface.BOLD);

        // Start the intro animations only when the Activity is not recreated
        if (savedInstanceState == null) {
            startLogoAnimations();
        }
        // Posted on every creation, recreations included, so the exit step runs 6000 ms (6 s)
        // after each onCreate even when the intro animations were skipped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startExitAnimation();
                progressBar.setVisibility(View.VISIBLE);
            }
        }, 6000);
    }

    private void loadInterstitialAd() {
        // Releases any earlier ad before replacing it, so only one interstitial is held at a time.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        interstitialAd = new InterstitialAd(Splash_pro.this, AdUnitIds.facebookInterstitialId);
        interstitialListener =  new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("ContentValues", "Fb Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing the ad opens UrduMain. The splash has finished before its ad shows,
                // so the ad is then released; only a screen still open loads a fresh ad with the
                // same listener and video caching.
                Intent intent = new Intent(Splash_pro.this, UrduMain.class);
                startActivity(intent);
                if (isFinishing()) {
                    interstitialAd.destroy();
                    return;
                }
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                        .build());
                Log.e("ContentValues", "Fb Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ContentValues", "Fb Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("ContentValues", "Fb Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("ContentValues", "Fb Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("ContentValues", "Fb Interstitial ad impression logged!");
            }
        };
        // The first load attaches the listener through the load config and asks for video caching,
        // the same settings the reload after dismissal uses.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialListener)
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .build());
    }

    private void initAds() {
        // Initialization is started before consent is requested; neither callback blocks the
        // splash timing.
        AdsInitializer.initialize(this, AdUnitIds.appId);
        ConsentManager.requestConsent(new ConsentCallback() {
            @Override
            public void onConsentReady() {
                consentReady = true;
            }

            @Override
            public void onConsentError() {
                consentReady = true;
            }
        });
    }

    private void startLogoAnimations() {
        // The animation field is reused for each view, so afterwards it holds only the last
        // animation started.
        animation = AnimationUtils.loadAnimation(this, R.anim.esylogo_animation);
        logoView.startAnimation(animation);


        animation = AnimationUtils.loadAnimation(this, R.anim.esyapp_name_animation);
        trackText.startAnimation(animation);


        animation = AnimationUtils.loadAnimation(this, R.anim.esypro_animation);
        proText.startAnimation(animation);
    }

    /**
     * When the ad is shown, the given intent is not started here; onInterstitialDismissed builds
     * its own UrduMain intent after the user closes the ad.
     */
    private void showInterstitialThen(Intent intent) {
        Log.d("ContentValues", "showFbInterstitial: ");
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(intent);
        }
    }

    public void startExitAnimation() {
        animation = AnimationUtils.loadAnimation(this, R.anim.esylogo_animation_back);
        logoView.startAnimation(animation);


        animation = AnimationUtils.loadAnimation(this, R.anim.esyapp_name_animation_back);
        trackText.startAnimation(animation);


        animation = AnimationUtils.loadAnimation(this, R.anim.esypro_animation_back);
        proText.startAnimation(animation);
        // The listener is attached only to the pro text animation, the last one started, so
        // navigation timing follows that animation alone.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Ready ads go through AdsInitializer and InterstitialPresenter; otherwise the
                // Facebook interstitial or a direct start is used.
                if (AdsInitializer.isReady) {
                    AdsInitializer.showSplashAd(Splash_pro.this);
                    InterstitialPresenter.showInterstitial(new InterstitialCallback() {
                        @Override
                        public void onDismissed() {
                            Intent intent = new Intent(Splash_pro.this, UrduMain.class);
                            // finish runs before showInterstitialThen, so isFinishing is already
                            // true when the dismiss callback fires, and the ad is destroyed
                            // instead of reloaded.
                            finish();
                            showInterstitialThen(intent);
                        }

                        @Override
                        public void onFailed() {
                            // On failure UrduMain is started first, and only then does the splash
                            // finish.
                            startActivity(new Intent(getApplicationContext(), UrduMain.class));
                            finish();
                        }
                    });
                } else {
                    // Same order as onDismissed: finish, then show the Facebook ad or start
                    // UrduMain.
                    Intent intent = new Intent(Splash_pro.this, UrduMain.class);
                    finish();
                    showInterstitialThen(intent);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
