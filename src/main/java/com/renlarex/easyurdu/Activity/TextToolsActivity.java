/*
 * Builds the text tools screen. onCreate inflates the layout and checks that each required child
 * view exists. It then gives five image buttons their own TextToolsMenuListener instances, which
 * differ only by an integer index. The static NativeAdHelper.isPremium flag decides the ad
 * behaviour, and it is read both when the screen is built and on each back press. Non-premium
 * users get a native ad in the container and leave through BackInterstitial.showThen. Premium
 * users get the ad card hidden and leave with a plain finish.
 */
package com.renlarex.easyurdu.Activity;

import app.listeners.TextToolsFinishListener;
import app.listeners.TextToolsMenuListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.NativeAdManager;
import ads.BackInterstitial;

import com.facebook.ads.NativeAdLayout;
import com.renlarex.easyurdu.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import bindings.TextToolsBinding;

import app.ads.NativeAdHelper;

public final class TextToolsActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public static final int defaultIndex = 0;
    /**
     * Set in onCreate, with only cardView and adContainer filled in; it is null until then.
     */
    public TextToolsBinding binding;

    @Override // f.g, android.app.Activity
    public final void onBackPressed() {
        // The flag is read again at press time, so a change made after onCreate takes effect here,
        // even though the ad card state was fixed at creation.
        if (!NativeAdHelper.isPremium) {
            // This path does not call finish itself; what happens next depends on showThen and the
            // TextToolsFinishListener handed to it.
            BackInterstitial.showThen(this, this, getString(2131951656), new TextToolsFinishListener(this, 0));
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated with no parent and is not attached. Its root is later cast to
        // ConstraintLayout, so the layout root must be one or that cast throws ClassCastException.
        View view = getLayoutInflater().inflate(2131558443, null, false);
        // i always holds the id of the view about to be looked up. If a lookup returns null,
        // control falls out of the nested checks to the throw at the end, which names i's
        // resource. For example, if the back image is missing, i still holds the value set just
        // before that lookup.
        int i = 2131361868;
        CardView view1 = ViewBindings.findChildViewById(view, R.id.adViewCardView2);
        if (view1 != null) {
            i = 2131361913;
            ImageView view2 = ViewBindings.findChildViewById(view, R.id.back);
            if (view2 != null) {
                i = 2131361941;
                CardView view3 = ViewBindings.findChildViewById(view, R.id.toolsCard);
                if (view3 != null) {
                    i = 2131361970;
                    ConstraintLayout view4 = ViewBindings.findChildViewById(view, R.id.mainPanel);
                    if (view4 != null) {
                        i = 2131362190;
                        ImageView view5 = ViewBindings.findChildViewById(view, R.id.fontsToolButton);
                        if (view5 != null) {
                            i = 2131362196;
                            ImageView view6 = ViewBindings.findChildViewById(view, R.id.emojiToolButton);
                            if (view6 != null) {
                                i = 2131362197;
                                ImageView view7 = ViewBindings.findChildViewById(view, R.id.asciiToolButton);
                                if (view7 != null) {
                                    i = 2131362198;
                                    ImageView view8 = ViewBindings.findChildViewById(view, R.id.repeaterToolButton);
                                    if (view8 != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        NativeAdLayout view9 = ViewBindings.findChildViewById(view, R.id.native_ad_container);
                                        if (view9 != null) {
                                            TextToolsBinding binding2 = new TextToolsBinding();
                                            binding2.cardView = view1;
                                            binding2.adContainer = view9;
                                            this.binding = binding2;
                                            // Activity.findViewById searches only the content
                                            // view, so the buttons can be fetched only after
                                            // setContentView.
                                            setContentView(layout);
                                            View view10 = (ImageView) findViewById(2131362190);
                                            View view11 = (ImageView) findViewById(2131361913);
                                            View view12 = (ImageView) findViewById(2131362196);
                                            View view13 = (ImageView) findViewById(2131362198);
                                            View view14 = (ImageView) findViewById(2131362197);
                                            // The listeners differ only in the index passed with
                                            // the activity. Keep each index paired with the same
                                            // view if these lines are reordered.
                                            view11.setOnClickListener(new TextToolsMenuListener(this, 0));
                                            view10.setOnClickListener(new TextToolsMenuListener(this, 1));
                                            view12.setOnClickListener(new TextToolsMenuListener(this, 2));
                                            view13.setOnClickListener(new TextToolsMenuListener(this, 3));
                                            view14.setOnClickListener(new TextToolsMenuListener(this, 4));
                                            // Both branches return before the throw. A premium
                                            // user gets no load, and the card is set to GONE (8).
                                            if (!NativeAdHelper.isPremium) {
                                                NativeAdLayout nativeAdLayout = (NativeAdLayout) this.binding.adContainer;
                                                String string = getString(2131951746);
                                                NativeAdManager.loadAd(this, nativeAdLayout, string);
                                                Log.d("FacebookNativeAdManager", "Native Ad Call Method");
                                                return;
                                            }
                                            ((CardView) this.binding.cardView).setVisibility(8);
                                            return;
                                        }
                                        // Reached only when every earlier view was found but the
                                        // ad container was not. The else branches below reassign i
                                        // to the value it already held, so the message names the
                                        // first missing view.
                                        i = 2131362283;
                                    } else {
                                        i = 2131362198;
                                    }
                                } else {
                                    i = 2131362197;
                                }
                            } else {
                                i = 2131362196;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
