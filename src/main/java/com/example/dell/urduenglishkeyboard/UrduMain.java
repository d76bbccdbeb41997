/*
 * Main screen of the keyboard app. It offers buttons to enable the keyboard in the system
 * input-method settings, pick the active input method, open help and open UrduPreferenceActivity,
 * plus share, rate and privacy buttons. onCreate wires all of this. It starts a Play Core
 * flexible-update check, loads a Facebook interstitial unless AdsInitializer.enabled is set, and
 * requests one AdMob native ad, which falls back to a Facebook native ad through NativeAdLoader if
 * loading fails. It also starts an in-app review when reviewEnabled is true. Pressing back opens
 * an exit dialog with its own native ad instead of closing the screen.
 */
package com.example.dell.urduenglishkeyboard;

import static android.content.ContentValues.TAG;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.renlarex.easyurdu.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.EnumSet;
import java.util.Objects;

import ads.AdUnitIds;
import ads.NativeAdLoader;
import interstitial.AdsInitializer;
import interstitial.InterstitialCallback;
import interstitial.InterstitialPresenter;
import privacy.PrivacyPolicyDialog;

/**
 * Implements OnClickListener so that the share, rate and privacy buttons share one dispatching
 * onClick; the other buttons get their own anonymous listeners in onCreate.
 */
public class UrduMain extends androidx.appcompat.app.AppCompatActivity implements OnClickListener {
    Button rateButton;
    Button shareButton;
    Button sharePrivacyButton;
    Context context;
    /**
     * Read only in onCreate: when true, every creation of this activity starts requestReview.
     * Nothing in this class assigns it.
     */
    public static boolean reviewEnabled;
    Intent shareIntent;
    /**
     * Facebook native ad slot. It is made visible only when the AdMob request fails and hidden
     * again when an AdMob ad arrives.
     */
    private NativeAdLayout nativeAdContainer;
    /**
     * Replaced by a new NativeAdLoader on each AdMob failure and each time the exit dialog opens.
     */
    NativeAdLoader adManager;
    /**
     * Holds the inflated AdMob NativeAdView; its children are cleared before each new ad is added.
     */
    private CardView nativeCardView;

    /**attribute for FB interstitial ads**/
    private InterstitialAd interstitialAd = null;
    /**
     * Kept as a field because onInterstitialDismissed passes the same listener again when it
     * reloads the ad.
     */
    private InterstitialAdListener interstitialAdListener;

    /**Attribute for Update**/
    private AppUpdateManager appUpdateManager = null;
    /**
     * Null until initAppUpdate runs, so unregisterUpdateListener's null check makes calls from
     * onDestroy or elsewhere harmless before then.
     */
    private InstallStateUpdatedListener updateListener = null;

    /**Attribute for review**/
    private ReviewManager reviewManager;

    /**
     * Method to show Facebook Interstitial ads
     */
    private void showInterstitial(Intent intentStartKeyboardActivity) {
        // When the interstitial is ready, the passed intent is not used: onInterstitialDismissed
        // later starts UrduPreferenceActivity with its own intent. When interstitialAd is null
        // (never loaded because AdsInitializer.enabled is set) or not yet loaded or failed, the
        // intent starts at once.
        Log.d(TAG, "showFbInterstitial: ");
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(intentStartKeyboardActivity);
        }
    }

    /**
     * Method to start the flexible update flow,
     * unregistering the update listener if it cannot be started.
     **/
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            // Uses request code 111. If the flow cannot start, the listener registered in
            // initAppUpdate just before this call is removed so it does not stay attached.
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo, 0 /* flexible */, UrduMain.this, 111);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
            unregisterUpdateListener();
        }
    }

    /**
     * Method to unregister the update listener.
     **/
    private void  unregisterUpdateListener() {
        if (appUpdateManager != null && updateListener != null) {
            appUpdateManager.unregisterListener(updateListener);
        }
    }

    /**
     * Method to initialize update googleplay automatic app update
     **/
    private void  initAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());
        updateListener = new InstallStateUpdatedListener() {
            @Override
            public void onStateUpdate(InstallState state) {
                // Only the status the code marks as downloaded leads to the restart snackbar;
                // every other install state is ignored.
                if (state.installStatus() == 11 /* downloaded */)
                    showUpdateSnackbar();
            }
        };
        // Only success is observed; if the update-info task fails, no listener is registered and
        // nothing is shown.
        Task<AppUpdateInfo> d = appUpdateManager.getAppUpdateInfo();
        d.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // The listener is registered before the flow starts so that install-state events
                // raised by the flow reach it from the beginning.
                if (appUpdateInfo.updateAvailability() == 2 /* update available */
                        && appUpdateInfo.isUpdateTypeAllowed(0 /* flexible */)) {
                    appUpdateManager.registerListener(updateListener);
                    startUpdateFlow(appUpdateInfo);
                }
            }
        });
    }

    /**
     * Method to start review flow
     **/
    private void  requestReviewFlow(ReviewInfo reviewInfo) {

        // Needs the ReviewInfo produced by requestReviewFlow, so the chain always runs
        // requestReview, then onReviewTaskComplete, then this method.
        Task<Void> flow = reviewManager.launchReviewFlow(this, reviewInfo);
        flow.addOnCompleteListener(task -> onReviewComplete(task));

    }

    private static void onReviewComplete(Task<Void> task) {
        // The result of the review flow is ignored.
    }

    private void onReviewTaskComplete(Task<ReviewInfo> task) {
        // Only a task that passes isSuccessful() goes on to the review flow; any other outcome ends silently.
        if (task.isSuccessful()) {
            requestReviewFlow(task.getResult());
        }
    }

    /**
     * Method to load Facebook Interstitial ads
     */
    private void  loadInterstitialAd() {
        // Destroys any earlier instance first so that repeated calls leave one live interstitial.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        AdSettings.addTestDevice("TEST_DEVICE_HASH");
        interstitialAd = new InterstitialAd(this, AdUnitIds.facebookInterstitialId);

        // Set listeners for the Interstitial Ad
        interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Fb Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // This is the path that opens preferences after an ad was actually shown. The same
                // instance then reloads so that a later tap can show another ad.
                Intent intent = new Intent(UrduMain.this, UrduPreferenceActivity.class);
                startActivity(intent);
                // Interstitial dismissed callback
                // Reload ads
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialAdListener)
                                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                                .build());
                Log.e(TAG, "Fb Interstitial ad dismissed.");
            }

            // Only logs. interstitialAd stays non-null but isAdLoaded returns false, so
            // showInterstitial falls back to starting the preferences intent directly.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Fb Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Fb Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Fb Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Fb Interstitial ad impression logged!");
            }
        };
        // Initial load; it uses the same listener and VIDEO cache flag as the reload in
        // onInterstitialDismissed.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                        .build());
    }

    /**
     * Method to show Snackbar for app update
     */
    private void  showUpdateSnackbar(){
        // Indefinite duration keeps the snackbar up until the user taps restart, since the
        // downloaded update is installed only by completeUpdate.
        Snackbar snackbar = Snackbar.make(
                findViewById(android.R.id.content), getString(R.string.update_downloaded), -2 /* indefinite */);
        snackbar.setAction(R.string.restart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appUpdateManager.completeUpdate();//restart to proceed with install
            }
        });
        snackbar.setActionTextColor(ContextCompat.getColor(UrduMain.this, R.color.colorPrimary));
        snackbar.show();
        // Unregistering right after showing means later downloaded events cannot stack more
        // snackbars.
        unregisterUpdateListener();
    }

    /**
     * Method to start review flow implicitly
     **/
    private void  requestReview() {
        // A new manager is created on each call and kept in the field because requestReviewFlow,
        // reached asynchronously, reads it.
        reviewManager = ReviewManagerFactory.create(this);

        Task<ReviewInfo> manager = reviewManager.requestReviewFlow();
        manager.addOnCompleteListener(task -> onReviewTaskComplete(task));

    }

    /**
     * Method to display the native ads on screen
     *
     * @param nativeAd:      the object of the native ad.
     * @param adView:        the object of the Native Ad layout.
     */
    public void  populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Fills an AdMob native template. It expects the inflated layout to contain all five ids;
        // the headline is always set, while body, icon and call-to-action are hidden with GONE
        // when the ad lacks them.
        TextView headLine = adView.findViewById(R.id.ad_headline);
        ImageView image = adView.findViewById(R.id.ad_app_icon);
        TextView bodyText = adView.findViewById(R.id.ad_body);
        TextView ctaButton = adView.findViewById(R.id.ad_call_to_action);
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        headLine.setText(nativeAd.getHeadline());

        adView.setMediaView(mediaView);
        // The SDK adds the media content as children of this view; any ImageView child is set to
        // CENTER_CROP so that images fill the media area.
        mediaView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof ImageView) {
                    ((ImageView) child).setScaleType(ImageView.ScaleType.CENTER_CROP);
                }

            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
        if (nativeAd.getBody() != null) {
            bodyText.setText(nativeAd.getBody());
        } else {
            bodyText.setVisibility(View.GONE);
        }
        if (nativeAd.getIcon() == null) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            image.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        if (nativeAd.getCallToAction() == null) {
            ctaButton.setVisibility(View.GONE);
        } else {
            ctaButton.setVisibility(View.VISIBLE);
            ctaButton.setText(nativeAd.getCallToAction());
            // The call-to-action view is registered only when the ad provides one, so that clicks
            // on it are routed through the SDK.
            adView.setCallToActionView(ctaButton);

        }
        // Called after every asset view is registered, so that the SDK binds the ad to the
        // finished view.
        adView.setNativeAd(nativeAd);
        adView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen directly; leaving
        // goes through the dialog's yes action.
        showExitDialog();
    }

    /**
     * Releases what onCreate set up for this screen: the update listener and the interstitial.
     */
    @Override
    protected void onDestroy() {
        unregisterUpdateListener();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the three buttons registered with this listener reach here; any other id falls
        // through without action.
        switch (v.getId()) {
            case R.id.btn_share:
                shareApp();
                break;
            case R.id.btn_rate:
                rateApp();
                break;
            case R.id.btn_shareprivacy:
                showPrivacyPolicy();
                break;
            default:
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.urdu_main);
        // Runs after setContentView because showUpdateSnackbar, reached later from the listener,
        // anchors to the content view.
        initAppUpdate();
        nativeCardView = findViewById(R.id.cardview_native);
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container1);
        // With AdsInitializer.enabled the interstitial comes from InterstitialPresenter instead,
        // so the Facebook one is never loaded and interstitialAd stays null.
        if(!AdsInitializer.enabled) {
            loadInterstitialAd();
        }
        // Requests exactly one ad and passes 0 as the AdChoices placement; failure is handled
        // inside loadNativeAd, success in this listener.
        loadNativeAd(UrduMain.this,1,AdUnitIds.admobNativeId,0, new NativeAd.OnNativeAdLoadedListener() {
         @Override
         public void onNativeAdLoaded(NativeAd nativeAd) {
             // Swaps the slots: the Facebook container is hidden and the card shown.
             // removeAllViews keeps a later callback from stacking a second ad view.
             nativeAdContainer.setVisibility(View.GONE);
             nativeCardView.setVisibility(View.VISIBLE);
             NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_orignal_native, null);
             populateNativeAdView(nativeAd, adView);
             nativeCardView.removeAllViews();
             nativeCardView.addView(adView);
         }
     });
        /**Request in app review**/
        if (reviewEnabled)
            requestReview();

        rateButton = findViewById(R.id.btn_rate);
        shareButton = findViewById(R.id.btn_share);
        sharePrivacyButton = findViewById(R.id.btn_shareprivacy);
        rateButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        sharePrivacyButton.setOnClickListener(this);

        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_translate);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        final BounceInterpolator interpolator = new BounceInterpolator(0.2, 20);
        animation.setInterpolator(interpolator);
        // Stored so that the dialog builder inside the anonymous listener below has an activity
        // context.
        context = this;


        final Button configure_imes_setup_btn = findViewById(R.id.configure_imes_setup_btn);
        configure_imes_setup_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                configure_imes_setup_btn.startAnimation(myAnim);

                showAttentionDialog();

            }
            // Yes opens the system input-method settings, where the keyboard is enabled; No, with
            // a null listener, just closes the dialog.
            private void  showAttentionDialog() {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                alert.setIcon(android.R.drawable.ic_dialog_alert).setTitle("Attention!!!").setMessage("Our keyboard applications do not use any personal data, passwords or any credit card information. " +
                        "Thanks for using our keyboard.")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                                startActivity(intent);
                            }
                        }).setNegativeButton("No", null).show();
            }

        });

        final Button setup_input_lang = findViewById(R.id.setup_input_lang);
        setup_input_lang.setOnClickListener(new OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                setup_input_lang.startAnimation(myAnim);
                // The literal is the value of Context.INPUT_METHOD_SERVICE. requireNonNull throws
                // if the service is missing instead of failing later on a null call.
                final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
                Objects.requireNonNull(inputMethodManager).showInputMethodPicker();

            }
        });

        final Button generl_setup = findViewById(R.id.generl_setup);
        generl_setup.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                generl_setup.startAnimation(myAnim);
                Intent i = new Intent(UrduMain.this, UrduHelpActivity.class);
                startActivity(i);

            }
        });

        final Button setting_keyboard = findViewById(R.id.setting_keyboard);
        setting_keyboard.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setting_keyboard.startAnimation(myAnim);
                // In the enabled branch, onAdReady goes through showInterstitial, which starts
                // preferences immediately because interstitialAd is null here. onAdUnavailable
                // starts preferences and also finishes this screen.
                if (AdsInitializer.enabled) {
                    AdsInitializer.initialize(UrduMain.this);
                    InterstitialPresenter.setCallback(new InterstitialCallback() {
                        @Override
                        public void onAdReady() {
                            Intent intent = new Intent(UrduMain.this.getApplicationContext(), UrduPreferenceActivity.class);
                            showInterstitial(intent);
                        }

                        @Override
                        public void onAdUnavailable() {
                            startActivity(new Intent(getApplicationContext(), UrduPreferenceActivity.class));
                            finish();
                        }
                    });
                } else {
                    Intent intent = new Intent(UrduMain.this.getApplicationContext(), UrduPreferenceActivity.class);
                    showInterstitial(intent);

                }

            }
        });

    }

    /**
     * Builds an AdMob loader for adUnitId. Loaded ads go to the caller's listener. On failure it
     * shows the Facebook container, loads a Facebook native ad into it with a fresh
     * NativeAdLoader, and initializes the NativeAdLoader singleton.
     */
    public void  loadNativeAd(Context pContext, int number_of_ads, String adUnitId, int sdk_index, NativeAd.OnNativeAdLoadedListener listener) {
        AdLoader adLoader = new AdLoader.Builder(pContext, adUnitId)
                .forNativeAd(listener)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        nativeCardView.setVisibility(View.GONE);
                        nativeAdContainer.setVisibility(View.VISIBLE);
                        adManager = new NativeAdLoader();
                        adManager.loadFacebookNativeAd(UrduMain.this, nativeAdContainer);

                        NativeAdLoader loader = NativeAdLoader.getInstance();
                        loader.initialize(UrduMain.this, getApplicationContext());
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(sdk_index).build())
                .build();
        // number_of_ads is passed straight to loadAds, so the listener can fire up to that many
        // times.
        adLoader.loadAds(new AdRequest.Builder().build(), number_of_ads);
    }

    /**
     * Builds a fresh dialog on every back press, each with a new NativeAdLoader filling the
     * dialog's own ad slot.
     */
    public void  showExitDialog() {

        LayoutInflater inflater = LayoutInflater.from(UrduMain.this);
        View view = inflater.inflate(R.layout.backpress, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(UrduMain.this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // This local variable shadows the field, so the ad loads into the dialog's layout, not the
        // main screen's container.
        NativeAdLayout nativeAdContainer = (NativeAdLayout) view.findViewById(R.id.nativeAd);
        adManager = new NativeAdLoader();
        adManager.loadFacebookNativeAd(this, nativeAdContainer);
        RelativeLayout layoutno = (RelativeLayout) view.findViewById(R.id.layoutno);
        RelativeLayout layout_rateus = (RelativeLayout) view.findViewById(R.id.layoutrateus);
        RelativeLayout layout_yes = (RelativeLayout) view.findViewById(R.id.layout_yes);

        layoutno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout_rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the market scheme first. If starting it throws, it falls back to the web
                // listing, and if that throws too it shows a toast. The dialog closes in every
                // case.
                try {
                    Intent i1 = new Intent(Intent.ACTION_VIEW);
                    i1.setData(Uri.parse("market://details?id="+ getPackageName()));
                    startActivity(i1);
                }catch (Exception x){
                    try {
                        Uri uri = Uri.parse("https://market.android.com/details?id="+ getPackageName());
                        Intent i1 = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(i1);
                    }catch (Exception z){
                        Toast.makeText(getApplicationContext(),"No Application Found to open link",Toast.LENGTH_SHORT).show();
                    }
                }
                dialog.dismiss();
            }
        });
        layout_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity, ending the app's visible stack.
                finishAffinity();
            }
        });
        // Width is set before show so that the dialog spans the screen; the height wraps the
        // inflated content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();


    }


    /**
     * Open the privacy policy page.
     */
    public void  showPrivacyPolicy() {
        FragmentManager fm = getSupportFragmentManager();
        // Shows PrivacyPolicyDialog as a fragment under the tag frg_privacy_policy.
        PrivacyPolicyDialog.newInstance("www.google.com").show(fm, "frg_privacy_policy");
    }

    public void  rateApp() {

        // Opens the app's store page over https; only ActivityNotFoundException is caught, so the
        // toast appears when no app can handle the link.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.renlarex.easyurdu");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        }

        catch(ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The shareIntent field is rebuilt on every call. A plain-text ACTION_SEND carries the store
     * link and a subject, and the chooser lets the user pick the target app each time.
     */
    public void shareApp() {
        shareIntent = new Intent();
        shareIntent.setAction(shareIntent.ACTION_SEND);
        shareIntent.putExtra(shareIntent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.renlarex.easyurdu");
        shareIntent.setType("text/plain");
        shareIntent.putExtra(shareIntent.EXTRA_SUBJECT, "Try Our New App");
        startActivity(Intent.createChooser(shareIntent, "Share via"));

    }


}
