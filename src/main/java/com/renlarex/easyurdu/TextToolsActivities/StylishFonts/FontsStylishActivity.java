/*
 * Sets up a text-entry screen whose EditText is watched by a SearchTextWatcher built with this
 * activity, alongside a RecyclerView. onCreate inflates the layout and checks the child views in a
 * fixed order. If one is absent, it throws with that view's resource name before anything is
 * shown. Only when all are present does it build FontsStylishBinding, show the banner for free
 * users and attach the listeners. Back-press uses the static MyApplication.interstitialCounter to
 * space out interstitial requests.
 */
package com.renlarex.easyurdu.TextToolsActivities.StylishFonts;

import app.listeners.ActivityClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ads.InterstitialAdManager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.Utils.MyApplication;

import banner.AdHolder;

import java.util.ArrayList;

import fonts.FontsFinishListener;
import fonts.SearchTextWatcher;

import bindings.FontsStylishBinding;

import app.ads.NativeAdHelper;

/**
 * Lets the user enter text in an {@link EditText} watched by a {@link SearchTextWatcher},
 * with the results shown in a {@link RecyclerView}.
 *
 * <p>A banner ad is shown at the top for free users. On back-press an interstitial
 * ad may be displayed before the activity finishes.
 */
public final class FontsStylishActivity extends AppCompatActivity {
    public static final int initialIndex = 0;
    public EditText editText;
    public ArrayList fontList;
    public FontsStylishBinding binding;
    public RecyclerView recyclerView;

    @Override
    public final void onBackPressed() {
        // Only a counter of exactly 3 requests an interstitial and resets the counter to 0; every
        // other value increments it and finishes. Starting from 0, back-presses finish at 0, 1 and
        // 2, and the fourth requests an ad.
        if (!NativeAdHelper.isPremium && (MyApplication.interstitialCounter == 3)) {
            MyApplication.interstitialCounter = 0;
            // This branch does not call finish() itself; a FontsFinishListener built with this
            // activity is handed to loadInterstitial.
            InterstitialAdManager.loadInterstitial(this, getString(R.string.interstitialPlacementId), new FontsFinishListener(this, 0));
        } else {
            MyApplication.interstitialCounter++;
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = this.getLayoutInflater().inflate(R.layout.fonts_stylish, null, false);
        // Bind the required views; the id of the first missing one is reported
        int missingId = R.id.ad_view_container;
        CardView adViewCardView1 = ViewBindings.findChildViewById(view, R.id.ad_view_container);
        if (adViewCardView1 != null) {
            // missingId is set just before each lookup, so when a lookup returns null the id
            // already names that view. For recyclerView and linearLayout the id is set in the
            // failure branch instead.
            missingId = R.id.back;
            ImageView backButton = ViewBindings.findChildViewById(view, R.id.back);
            if (backButton != null) {
                missingId = R.id.constraintLayout;
                // These views are only checked for presence here. The EditText and RecyclerView
                // are fetched again with findViewById once setContentView has run.
                if (ViewBindings.findChildViewById(view, R.id.constraintLayout) != null) {
                    missingId = R.id.editText;
                    if (ViewBindings.findChildViewById(view, R.id.editText) != null) {
                        if (ViewBindings.findChildViewById(view, R.id.recyclerView) != null) {
                            if (ViewBindings.findChildViewById(view, R.id.linearLayout) != null) {
                                // The inflated root must be a ConstraintLayout, otherwise this
                                // cast throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) view;
                                this.binding = new FontsStylishBinding(root, adViewCardView1, backButton);
                                setContentView(root);
                                if (!NativeAdHelper.isPremium) {
                                    ViewGroup adContainer = this.binding.adViewCardView1;
                                    String bannerId = this.getResources().getString(R.string.FBBannerID);
                                    // This replaces the shared static banner reference held by
                                    // AdHolder.
                                    AdHolder.adView = new AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);
                                    adContainer.addView(AdHolder.adView);
                                    AdHolder.adView.loadAd();

                                } else {
                                    // Premium users keep the layout but the ad card is collapsed
                                    // with GONE, and no AdView is created.
                                    this.binding.adViewCardView1.setVisibility(View.GONE);
                                }

                                this.editText = this.findViewById(R.id.editText);
                                this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);
                                this.fontList = (new ArrayList());
                                EditText input = this.editText;

                                // The watcher is attached after editText, recyclerView and
                                // fontList are assigned, so those fields are already set when the
                                // first text change arrives.
                                input.addTextChangedListener(new SearchTextWatcher(this));
                                FontsStylishBinding currentBinding = this.binding;
                                currentBinding.backButton.setOnClickListener(new ActivityClickListener(12, this));
                                // Returning here skips the throw below, which is reached only when
                                // a required view was absent.
                                return;
                            }
                            missingId = R.id.linearLayout;
                        } else {
                            missingId = R.id.recyclerView;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item is routed to back. The call still falls through to super, whose
        // result becomes the return value.
        if (menuItem.getItemId() == android.R.id.home) {
           this.onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onDestroy() {
        // The banner lives in the static AdHolder.adView, so this activity is passed to
        // AdHolder.release before the superclass teardown.
        AdHolder.release(this);
        super.onDestroy();
    }
}
