/*
 * Screen for choosing among four keyboard key styles. On create it reads the saved style, marks it
 * with a check, and wires each style button and the close button to a KeyStyleClickListener. The
 * binding and the ad-card helper are each created lazily on first use. For non-premium users the
 * ad card shows a cached native ad if one exists and otherwise starts a load; premium users get
 * the card hidden.
 */
package com.renlarex.easyurdu.Activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.adcard.AdCardHelper;
import app.ads.NativeAdHelper;
import app.binding.KeyStyleBinding;
import app.adcache.NativeAdCache;
import app.core.ObjectWrapper;
import app.network.NetworkChecker;
import app.listeners.BackNavigationCallback;
import app.listeners.DelegatingSupplier;
import app.listeners.KeyStyleClickListener;

import ads.BackInterstitial;
import prefs.AppSettings;
import com.renlarex.easyurdu.Utils.MyApplication;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.adcard.AdCardHelperFactory;

public final class KeyStyleChangingActivity extends AppCompatActivity {

    public static final int INITIAL_STYLE = 0;

    /**
     * Built on the first getBinding call, and every later call returns the same binding, so all
     * views touched here belong to the one layout passed to setContentView.
     */
    public final Lazy bindingLazy;
    public final Lazy adCardHelperLazy;

    public KeyStyleChangingActivity() {
        this.bindingLazy = LazyKt.lazy(new DelegatingSupplier(0, this));
        this.adCardHelperLazy = LazyKt.lazy(AdCardHelperFactory.INSTANCE);
    }

    public final KeyStyleBinding getBinding() {
        return (KeyStyleBinding) this.bindingLazy.getValue();
    }

    /**
     * Styles 1 to 4 each show only their own check mark. Any other value returns without calling
     * AppSettings.saveKeyStyle or touching the checks.
     */
    public final void applyKeyStyle(int style) {
        // Example: style 2 saves 2, shows only the second check, hides checks one and three, and
        // then drops to the shared line below that hides the fourth.
        if (style != 1) {
            if (style != 2) {
                if (style != 3) {
                    if (style != 4) {
                        return;
                    }
                    AppSettings.saveKeyStyle(this, 4);
                    getBinding().styleOneCheck.setVisibility(8);
                    getBinding().styleTwoCheck.setVisibility(8);
                    getBinding().styleThreeCheck.setVisibility(8);
                    getBinding().styleFourCheck.setVisibility(0);
                    return;
                }
                AppSettings.saveKeyStyle(this, 3);
                getBinding().styleOneCheck.setVisibility(8);
                getBinding().styleTwoCheck.setVisibility(8);
                getBinding().styleThreeCheck.setVisibility(0);
            } else {
                AppSettings.saveKeyStyle(this, 2);
                getBinding().styleOneCheck.setVisibility(8);
                getBinding().styleTwoCheck.setVisibility(0);
                getBinding().styleThreeCheck.setVisibility(8);
            }
        } else {
            AppSettings.saveKeyStyle(this, 1);
            getBinding().styleOneCheck.setVisibility(0);
            getBinding().styleTwoCheck.setVisibility(8);
            getBinding().styleThreeCheck.setVisibility(8);
        }
        // Reached only for styles 1 to 3. Style 4 returns earlier, so its own check is never
        // hidden here.
        getBinding().styleFourCheck.setVisibility(8);
    }

    /**
     * A non-premium user with the counter at 2 goes through BackInterstitial.showThen and this
     * method does not finish. In every other case the counter is set to 2 and the screen closes.
     */
    @Override
    public final void onBackPressed() {
        if (!NativeAdHelper.isPremium) {
            int n = MyApplication.interstitialCounter;
            if (MyApplication.interstitialCounter == 2) {
                BackInterstitial.showThen(this, this, this.getString(2131951656), new BackNavigationCallback(this, 0));
                return;
            }
        }
        // The counter is static, so on a later visit a non-premium back press takes the
        // BackInterstitial.showThen branch.
        MyApplication.interstitialCounter = 2;
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the binding here inflates it, and it must already be the content view before
        // applyKeyStyle changes check visibility on it.
        this.setContentView(this.getBinding().root);
        // A saved value outside 1 to 4 leaves every check as the layout inflated it.
        int currentStyle = AppSettings.getKeyStyle(this);
        this.applyKeyStyle(currentStyle);
        KeyStyleBinding binding = this.getBinding();
        // Each listener gets this activity and a distinct index: 0 to 3 for the four style buttons
        // in order, and 4 for close.
        binding.styleOneButton.setOnClickListener(new KeyStyleClickListener(this, 0));
        binding.styleTwoButton.setOnClickListener(new KeyStyleClickListener(this, 1));
        binding.styleThreeButton.setOnClickListener(new KeyStyleClickListener(this, 2));
        binding.styleFourButton.setOnClickListener(new KeyStyleClickListener(this, 3));
        binding.closeButton.setOnClickListener(new KeyStyleClickListener(this, 4));
        if (!NativeAdHelper.isPremium) {
            if (NativeAdCache.cachedNativeAd != null) {
                AdCardHelper helper = (AdCardHelper) this.adCardHelperLazy.getValue();
                CardView cardView = this.getBinding().adViewCardView1;
                AdCardHelper.showCachedAd(cardView);
            } else if (!NativeAdHelper.isPremium) {
                AdCardHelper helper = (AdCardHelper) this.adCardHelperLazy.getValue();
                CardView cardView = this.getBinding().adViewCardView1;
                String string = this.getString(2131951650);
                // The premium flag and connectivity are read at this moment and passed in,
                // together with an ObjectWrapper built with 13 and this activity.
                helper.loadAd(this, cardView, string, NativeAdHelper.isPremium, NetworkChecker.isConnected(this), new ObjectWrapper(13, this));
            }
        } else {
            // Premium users never trigger an ad request; the card is only hidden.
            this.getBinding().adViewCardView1.setVisibility(8);
        }
    }
}
