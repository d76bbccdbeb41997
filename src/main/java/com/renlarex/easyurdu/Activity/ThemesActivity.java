/*
 * Builds the theme picker screen. onCreate checks for the required views, wraps them in a
 * PagerHolder, sets up an ad slot, and then fills a RecyclerView through ThemeAdapter with a fixed
 * list of ThemeItem entries. For non-premium users, the slot shows the ad held in NativeAdCache if
 * there is one, or else asks the lazily built AdCardHelper to load one. Premium users get the slot
 * hidden. Back presses read and write the static MyApplication.interstitialCounter, which other
 * code can also change, and either load an interstitial or open MainActivity.
 */
package com.renlarex.easyurdu.Activity;

import holders.PagerHolder;

import helpers.ShareTextBuilder;

import app.adcache.NativeAdCache;

import com.google.android.gms.ads.nativead.NativeAd;

import app.listeners.ActivityClickListener;
import app.adcard.AdCardHelperFactory;
import app.listeners.ThemesRedirectListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ads.InterstitialAdManager;

import app.ads.NativeAdHelper;

import prefs.AppSettings;
import com.renlarex.easyurdu.Utils.MyApplication;
import com.renlarex.easyurdu.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import adapters.ThemeAdapter;

import themeitems.ThemeItem;

import app.adcard.AdCardHelper;

import app.network.NetworkChecker;

import app.core.ObjectWrapper;

public final class ThemesActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public static final int unset = 0;
    public ThemeAdapter themeAdapter;
    /**
     * Holds the root, the ad container, the back button and the recycler found in onCreate.
     */
    public PagerHolder binding;
    /**
     * Built once per activity instance from AdCardHelperFactory. Its getValue() result is cast
     * to AdCardHelper wherever it is used.
     */
    public final Lazy adManager = LazyKt.lazy(AdCardHelperFactory.INSTANCE);
    /**
     * Copy of themes that the adapter ends up using. It is created with the instance, and onCreate
     * only appends to it.
     */
    public final ArrayList selectedThemes = new ArrayList();
    /**
     * Full theme list in display order, created as a new list in each onCreate.
     */
    public ArrayList themes;

    /**
     * Returns the field unchecked, so callers before onCreate get null.
     */
    public final PagerHolder getBinding() {
        return this.binding;
    }

    @Override // f.g, android.app.Activity
    public final void onBackPressed() {
        // The interstitial path runs only when the user is not premium and the counter is exactly
        // 2. Any other counter value, or a premium user, takes the direct path to MainActivity.
        if (!NativeAdHelper.isPremium && MyApplication.interstitialCounter == 2) {
            InterstitialAdManager.loadInterstitial(this, getString(2131951745), new ThemesRedirectListener(this, 0));
            return;
        }
        // With the counter set to 2, a later back press by a non-premium user takes the
        // interstitial path, unless other code changes the counter first. Neither path calls
        // finish, so this method does not close the activity.
        MyApplication.interstitialCounter = 2;
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override // f.g, android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater layoutInflater = getLayoutInflater();
        // The layout root is cast to ConstraintLayout below, so it must be one.
        View view = layoutInflater.inflate(2131558446, null, false);
        // i holds the id of the view checked next. A null lookup skips to the throw at the end,
        // which names i's resource.
        int i = 2131361867;
        FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.adViewCardView1);
        if (adContainer != null) {
            i = 2131362129;
            ImageView backButtonView = ViewBindings.findChildViewById(view, R.id.backButton);
            if (backButtonView != null) {
                i = 2131362195;
                // The header is only checked for presence and is not kept in the binding.
                if (ViewBindings.findChildViewById(view, R.id.themesHeader) != null) {
                    i = 2131362370;
                    RecyclerView themesRecycler = ViewBindings.findChildViewById(view, R.id.themesRecycler);
                    if (themesRecycler != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        this.binding = new PagerHolder(root, adContainer, backButtonView, themesRecycler);
                        setContentView((ConstraintLayout) getBinding().root);
                        if (!NativeAdHelper.isPremium) {
                            // When the static cache already holds an ad, that ad is shown and no
                            // load is started.
                            NativeAd cachedAd = NativeAdCache.cachedNativeAd;
                            if (cachedAd != null) {
                                ((AdCardHelper) this.adManager.getValue()).showCachedAd((FrameLayout) getBinding().adContainer);
                            } else if (!NativeAdHelper.isPremium) {
                                // Per kotlin.Lazy, getValue builds the AdCardHelper on first
                                // access and returns the same instance afterwards. The load
                                // receives the premium flag and the connectivity result as read at
                                // this moment, plus an ObjectWrapper holding this activity.
                                AdCardHelper adCardHelper = (AdCardHelper) this.adManager.getValue();
                                FrameLayout nativeAdLinearLayout = (FrameLayout) getBinding().adContainer;
                                String string = getString(2131951650);
                                boolean isPremium = NativeAdHelper.isPremium;
                                adCardHelper.loadAd(this, nativeAdLinearLayout, string, isPremium, NetworkChecker.isConnected(this), new ObjectWrapper(26, this));
                            } else {
                                ((FrameLayout) getBinding().adContainer).setVisibility(8);
                            }
                        } else {
                            ((FrameLayout) getBinding().adContainer).setVisibility(8);
                        }
                        ImageView backButton = (ImageView) getBinding().backButton;
                        backButton.setOnClickListener(new ActivityClickListener(3, this));
                        // The first and last items are created directly, and those between go
                        // through ShareTextBuilder.addTheme. The call order here is the order the
                        // themes appear in.
                        this.themes = new ArrayList();
                        this.themes.add(new ThemeItem(2131230873));
                        ShareTextBuilder.addTheme(this.themes, 2131230878);
                        ShareTextBuilder.addTheme(this.themes, 2131230879);
                        ShareTextBuilder.addTheme(this.themes, 2131230880);
                        ShareTextBuilder.addTheme(this.themes, 2131230881);
                        ShareTextBuilder.addTheme(this.themes, 2131230882);
                        ShareTextBuilder.addTheme(this.themes, 2131230883);
                        ShareTextBuilder.addTheme(this.themes, 2131230884);
                        ShareTextBuilder.addTheme(this.themes, 2131230885);
                        ShareTextBuilder.addTheme(this.themes, 2131230874);
                        ShareTextBuilder.addTheme(this.themes, 2131230875);
                        ShareTextBuilder.addTheme(this.themes, 2131230876);
                        ShareTextBuilder.addTheme(this.themes, 2131232112);
                        ShareTextBuilder.addTheme(this.themes, 2131232123);
                        ShareTextBuilder.addTheme(this.themes, 2131232132);
                        ShareTextBuilder.addTheme(this.themes, 2131232133);
                        ShareTextBuilder.addTheme(this.themes, 2131232134);
                        ShareTextBuilder.addTheme(this.themes, 2131232135);
                        ShareTextBuilder.addTheme(this.themes, 2131232136);
                        ShareTextBuilder.addTheme(this.themes, 2131232137);
                        ShareTextBuilder.addTheme(this.themes, 2131232138);
                        ShareTextBuilder.addTheme(this.themes, 2131232113);
                        ShareTextBuilder.addTheme(this.themes, 2131232114);
                        ShareTextBuilder.addTheme(this.themes, 2131232115);
                        ShareTextBuilder.addTheme(this.themes, 2131232116);
                        ShareTextBuilder.addTheme(this.themes, 2131232117);
                        ShareTextBuilder.addTheme(this.themes, 2131232118);
                        ShareTextBuilder.addTheme(this.themes, 2131232119);
                        ShareTextBuilder.addTheme(this.themes, 2131232120);
                        ShareTextBuilder.addTheme(this.themes, 2131232121);
                        ShareTextBuilder.addTheme(this.themes, 2131232122);
                        ShareTextBuilder.addTheme(this.themes, 2131232124);
                        ShareTextBuilder.addTheme(this.themes, 2131232125);
                        ShareTextBuilder.addTheme(this.themes, 2131232126);
                        ShareTextBuilder.addTheme(this.themes, 2131232127);
                        ShareTextBuilder.addTheme(this.themes, 2131232128);
                        ShareTextBuilder.addTheme(this.themes, 2131232129);
                        ShareTextBuilder.addTheme(this.themes, 2131232130);
                        this.themes.add(new ThemeItem(2131232131));
                        ThemeAdapter adapter = new ThemeAdapter();
                        adapter.activity = this;
                        adapter.context = this;
                        adapter.items = this.themes;
                        // The adapter receives the activity as both activity and context, and the
                        // AppSettings.getTheme result as its imageLoader.
                        adapter.imageLoader = AppSettings.getTheme(this);
                        this.themeAdapter = adapter;
                        ((RecyclerView) getBinding().themesRecycler).setAdapter(this.themeAdapter);
                        // Appends every theme to selectedThemes in order. With n themes, indices 0
                        // to n-1 are copied, so both lists hold the same elements in the same
                        // order but are separate lists.
                        int size = this.themes.size();
                        for (int index = 0; index < size; index++) {
                            this.selectedThemes.add(this.themes.get(index));
                        }
                        // The adapter was first given themes and is now switched to selectedThemes
                        // and refreshed. From here on, later edits to themes do not reach the
                        // adapter; only selectedThemes does.
                        ThemeAdapter themeAdapter = this.themeAdapter;
                        ArrayList items = this.selectedThemes;
                        themeAdapter.items = items;
                        themeAdapter.refresh();
                        return;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // f.g, android.app.Activity
    public final void onResume() {
        super.onResume();
    }
}
