/*
 * Shows one poetry category as a list, choosing the resource array from the integer "P" extra.
 * onCreate first decides how the ad slot is filled. Premium hides it, a non-null
 * NativeAdCache.cachedNativeAd is shown through AdCardHelper.showCachedAd, and otherwise the
 * lazily built AdCardHelper requests a new native ad into the same FrameLayout. Back navigation
 * reads and updates the static MyApplication.launchCounter to decide whether to request an
 * interstitial or finish straight away.
 */
package com.renlarex.easyurdu.TextToolsActivities.PoetryClasses;

import app.adcache.NativeAdCache;

import app.listeners.ActivityClickListener;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import ads.InterstitialAdManager;

import app.adcard.AdCardHelper;

import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.Utils.MyApplication;

import app.network.NetworkChecker;

import app.adcard.AdCardHelperFactory;
import poetry.StringArrayAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;

import poetry.PoetryListFinishListener;

import app.core.ObjectWrapper;

import app.ads.NativeAdHelper;

/**
 * Displays the list of poems/couplets for the currently selected category.
 * Category index is read from the {@code "P"} extra of the incoming intent;
 * the corresponding string array is loaded from Android resources and displayed
 * in a {@link android.widget.ListView} using {@link StringArrayAdapter} (mode 1).
 * Free users get an ad in the ad container and may see an interstitial ad on back-press;
 * premium users bypass both.
 */
public final class PoetryListActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    /**
     * Built on the first getValue call by the AdCardHelperFactory.INSTANCE initializer; later
     * calls return the same helper, so premium users never build it.
     */
    public final Lazy adHelper = LazyKt.lazy(
            AdCardHelperFactory.INSTANCE);

    /** Returns the FrameLayout used as the ad host in this screen. */
    public final FrameLayout getAdLayout() {
        return this.adLayout;
    }

    /**
     * Assigned in onCreate from R.id.ad_view_container; getAdLayout returns null before that.
     */
    public FrameLayout adLayout;

    /**
     * Filled only when the "P" index is between 0 and 23; any other index keeps the earlier value,
     * which is null on a fresh instance.
     */
    public String[] items;

    @Override
    public final void onBackPressed() {
        boolean premium = NativeAdHelper.isPremium;
        // Counter values 0 and 3 request an interstitial and reset the counter to 1; any other
        // value increments it and finishes. Starting from 0, the first back-press requests an ad
        // (counter becomes 1). The next two finish (counter 2, then 3), and the fourth requests an
        // ad again.
        if (!premium && (MyApplication.launchCounter == 0 || MyApplication.launchCounter == 3)) {
            MyApplication.launchCounter = 1;
            // This branch does not call finish() itself. A PoetryListFinishListener built with
            // this activity is passed to loadInterstitial instead.
            InterstitialAdManager.loadInterstitial(this, getString(R.string.interstitialPlacementId), new PoetryListFinishListener(this, 0));
        } else {
            MyApplication.launchCounter++;
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poetry_list_activity);
        this.adLayout = this.findViewById(R.id.ad_view_container);
        boolean premium = NativeAdHelper.isPremium;
        if (!premium) {
            // A non-null cached result means no new native ad is requested. The helper is still
            // obtained and the cached ad shown.
            if (NativeAdCache.cachedNativeAd != null) {
                // An ad is already cached; the helper is still created before use
                adHelper.getValue();
                AdCardHelper.showCachedAd(this.getAdLayout());
            } else if (!premium) {
                // With no cached ad, the request carries the NativeFanPoetry placement, the
                // current premium flag and the connection state at this moment. Being offline is
                // therefore passed along to the helper rather than checked here.
                AdCardHelper helper = (AdCardHelper) adHelper.getValue();
                FrameLayout layout = this.getAdLayout();
                String placementId = this.getString(R.string.NativeFanPoetry);

                helper.loadAd(
                        this,
                        layout,
                        placementId,
                        NativeAdHelper.isPremium,
                        NetworkChecker.isConnected(this),
                        new ObjectWrapper(27, this));
            } else {
                this.getAdLayout().setVisibility(View.GONE);
            }

        } else {
            this.getAdLayout().setVisibility(View.GONE);
        }

        ((ImageView) this.findViewById(R.id.back)).setOnClickListener(new ActivityClickListener(11, this));

        this.getIntent().getStringExtra("image");
        // A missing extra defaults to 0, which is the Best array. The indices below must follow
        // the order of PoetryCategoriesActivity.categories.
        int category = this.getIntent().getIntExtra("P", 0);
        if (category == 0) {
            items = this.getResources().getStringArray(R.array.Best);
        } else if (category == 1) {
            items = this.getResources().getStringArray(R.array.Clever);
        } else if (category == 2) {
            items = this.getResources().getStringArray(R.array.Cool);
        } else if (category == 3) {
            items = this.getResources().getStringArray(R.array.Cute);

        } else if (category == 4) {
            items = this.getResources().getStringArray(R.array.Fitness);
        } else if (category == 5) {
            items = this.getResources().getStringArray(R.array.Funny);
        } else if (category == 6) {
            items = this.getResources().getStringArray(R.array.Life);
        } else if (category == 7) {
            items = this.getResources().getStringArray(R.array.Love);
        } else if (category == 8) {
            items = this.getResources().getStringArray(R.array.Motivation);
        } else if (category == 9) {
            items = this.getResources().getStringArray(R.array.Sad);
        } else if (category == 10) {
            items = this.getResources().getStringArray(R.array.Savage);
        } else if (category == 11) {
            items = this.getResources().getStringArray(R.array.selfie);
        } else if (category == 12) {
            items = this.getResources().getStringArray(R.array.Song);
        } else if (category == 13) {
            items = this.getResources().getStringArray(R.array.friend);
        } else if (category == 14) {
            items = this.getResources().getStringArray(R.array.udaas_eng);
        } else if (category == 15) {
            items = this.getResources().getStringArray(R.array.Funny_urdu);
        } else if (category == 16) {
            items = this.getResources().getStringArray(R.array.mohabat);
        } else if (category == 17) {
            items = this.getResources().getStringArray(R.array.wafa_urdu);
        } else if (category == 18) {
            items = this.getResources().getStringArray(R.array.birthday_urdu);
        } else if (category == 19) {
            items = this.getResources().getStringArray(R.array.asluluk_urdu);
        } else if (category == 20) {
            items = this.getResources().getStringArray(R.array.dosti_urdu);
        } else if (category == 21) {
            items = this.getResources().getStringArray(R.array.allama_iqbal_urdu);
        } else if (category == 22) {
            items = this.getResources().getStringArray(R.array.rabba);
        } else if (category == 23) {
            items = this.getResources().getStringArray(R.array.quran_quote);
        }

        // The same StringArrayAdapter class as the category grid is used here, but built with mode
        // 1. It is wired the same way: context, items and inflater are set on its fields before
        // setAdapter.
        ListView listView = this.findViewById(R.id.simpleList_wa);
        Context applicationContext = this.getApplicationContext();
        String[] poems = this.items;

        StringArrayAdapter adapter = new StringArrayAdapter(1);
        adapter.context = applicationContext;
        adapter.items = poems;
        adapter.inflater = LayoutInflater.from(applicationContext);
        listView.setAdapter(adapter);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item runs the same counter-based back logic.
        this.onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
