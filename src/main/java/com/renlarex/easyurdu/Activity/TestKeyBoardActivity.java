/*
 * Screen built around a test text field. onCreate checks five required views, wraps the root, the
 * ad container and the back image in a TripleHolder, and then fills the ad container or hides it.
 * homeSource, read from the "home" intent extra, steers onBackPressed: only the value "home" for a
 * non-premium user loads an interstitial through TestKeyboardRedirectListener, and every other
 * case opens MainActivity and finishes.
 */
package com.renlarex.easyurdu.Activity;

import ads.InterstitialAdManager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.adcard.AdCardHelper;
import app.ads.NativeAdHelper;
import app.adcache.NativeAdCache;
import app.core.ObjectWrapper;
import app.network.NetworkChecker;
import app.listeners.ActivityClickListener;
import app.listeners.TestKeyboardRedirectListener;
import holders.TripleHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.adcard.AdCardHelperFactory;
import com.renlarex.easyurdu.R;

public final class TestKeyBoardActivity extends AppCompatActivity {

    public static final int INITIAL_STATE = 0;

    public TripleHolder binding;
    public final Lazy adCardHelper;
    /**
     * Starts as "non", but a completed onCreate always overwrites it, so this default only matters
     * if onCreate threw before reaching that assignment.
     */
    public String homeSource;

    public TestKeyBoardActivity() {
        this.adCardHelper = LazyKt.lazy(AdCardHelperFactory.INSTANCE);
        this.homeSource = "non";
    }

    public final TripleHolder getBinding() {
        return this.binding;
    }

    @Override
    public final void onBackPressed() {
        // Example: launched with extra "home" by a non-premium user, the interstitial path runs
        // and this method returns without finishing. A premium user or any other extra falls
        // through to MainActivity.
        if ("home".equals(this.homeSource) && !NativeAdHelper.isPremium) {
            InterstitialAdManager.loadInterstitial(
                    this,
                    this.getString(2131951745),
                    new TestKeyboardRedirectListener(this, 0)
            );
            return;
        }
        this.startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = this.getLayoutInflater().inflate(2131558442, null, false);

        // id always names the view checked next, so a failed lookup reports that view's resource
        // in the exception below.
        int id = 2131361867;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.adViewCardView1);
        if (frameLayout != null) {
            id = 2131361913;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.back);
            if (imageView != null) {
                id = 2131361970;
                if (ViewBindings.findChildViewById(view, R.id.mainPanel) != null) {
                    id = 2131362036;
                    if (ViewBindings.findChildViewById(view, R.id.testField) != null) {
                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                        id = 2131362483;
                        if (ViewBindings.findChildViewById(view, R.id.activityButton) != null) {
                            // first is the root passed to setContentView, second is the ad
                            // container and third is the back image, which is how the later casts
                            // read them.
                            this.binding = new TripleHolder(rootLayout, frameLayout, imageView, 10);
                            this.setContentView((ConstraintLayout) this.getBinding().first);

                            boolean isPremium = NativeAdHelper.isPremium;
                            if (!isPremium) {
                                if (NativeAdCache.cachedNativeAd != null) {
                                    AdCardHelper helper = (AdCardHelper) this.adCardHelper.getValue();
                                    FrameLayout adContainer = (FrameLayout) this.getBinding().second;
                                    AdCardHelper.showCachedAd(adContainer);
                                } else if (!isPremium) {
                                    AdCardHelper helper = (AdCardHelper) this.adCardHelper.getValue();
                                    FrameLayout adContainer = (FrameLayout) this.getBinding().second;
                                    String string = this.getString(2131951650);
                                    // The listener is an ObjectWrapper built with 23 and this
                                    // activity; the premium flag and connectivity are sampled at
                                    // this moment.
                                    helper.loadAd(this, adContainer, string, NativeAdHelper.isPremium, NetworkChecker.isConnected(this), new ObjectWrapper(23, this));
                                } else {
                                    ((FrameLayout) this.getBinding().second).setVisibility(8);
                                }
                            } else {
                                ((FrameLayout) this.getBinding().second).setVisibility(8);
                            }

                            // String.valueOf turns a missing extra into the text "null", so
                            // homeSource is never null after this line.
                            this.homeSource = String.valueOf(this.getIntent().getStringExtra("home"));
                            TripleHolder triple = this.getBinding();
                            ((ImageView) triple.third).setOnClickListener(new ActivityClickListener(2, this));
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
