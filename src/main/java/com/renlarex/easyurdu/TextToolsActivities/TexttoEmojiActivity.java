/*
 * Text-to-emoji screen. onCreate inflates the layout and confirms, one id at a time, that each
 * required child view exists before it builds a TexttoEmojiBinding; if one is missing, it throws
 * with that view's resource name. It then sets the content view, fetches the text fields and
 * buttons by id, attaches TexttoEmojiClickListener action codes and shows or hides the banner ad.
 * Its back handling advances the shared MyApplication.interstitialCounter by one per plain exit
 * and requests an interstitial only when the counter is exactly 2. Uninitialized fields are
 * guarded with kotlin Intrinsics checks that throw instead of returning null.
 */
package com.renlarex.easyurdu.TextToolsActivities;

import app.listeners.ActivityClickListener;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ads.InterstitialAdManager;

import banner.AdHolder;

import bindings.TexttoEmojiBinding;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.Utils.MyApplication;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.ads.NativeAdHelper;

import textactions.TexttoEmojiClickListener;

import app.textactions.TexttoEmojiFinishListener;

import kotlin.jvm.internal.Intrinsics;

public final class TexttoEmojiActivity extends AppCompatActivity {
    public static final int defaultMode = 0;

    public Button clearButton;
    public Button convertButton;
    public Button copyButton;
    public Button shareButton;

    /**
     * These fields, like the buttons, are null until onCreate has passed every layout check and
     * assigned them.
     */
    public EditText convertedText;
    public EditText inputText;
    public EditText sourceText;

    /**
     * Holds the root layout, the ad card and the image found under markvisit; every later read
     * null-checks it and throws naming "binding".
     */
    public TexttoEmojiBinding binding;

    /**
     * Fails with an exception instead of returning null when convertedText was never assigned. If
     * throwUninitializedPropertyAccessException returns, "throw null" still raises NullPointerException.
     */
    public final EditText getConvertedText() {
        EditText editText = this.convertedText;
        if (editText != null) {
            return editText;
        }
        Intrinsics.throwUninitializedPropertyAccessException("convertedText_wa");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // The counter climbs here rather than being reset to 2 as on the other tool screens.
        // Example from 0: the first exit finishes and sets 1, the second finishes and sets 2, the
        // third non-premium exit resets it to 0 and requests an interstitial with
        // TexttoEmojiFinishListener code 0. Premium users always take the finish branch, which
        // still increments the counter.
        int i = MyApplication.interstitialCounter;
        if (i == 2 && !NativeAdHelper.isPremium) {
            MyApplication.interstitialCounter = 0;
            InterstitialAdManager.loadInterstitial(this, getString(R.string.interst_ad_id), new TexttoEmojiFinishListener(this, 0));
        } else {
            MyApplication.interstitialCounter = i + 1;
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent, so the root can be passed straight to setContentView once all
        // checks succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_text_to_emoji, null, false);
        // Before each check, i is set to the id being checked, so if a lookup fails, the throw
        // after the nested checks reports exactly that view.
        int i = R.id.adViewCardView1;
        // ViewBindings.findChildViewById searches the inflated tree for a descendant with the
        // given id and returns null when none exists.
        CardView cardView = ViewBindings.findChildViewById(inflate, R.id.adViewCardView1);
        if (cardView != null) {
            i = R.id.copyTxtBtn;
            if (ViewBindings.findChildViewById(inflate, R.id.copyTxtBtn) != null) {
                i = 2131361981;
                if (ViewBindings.findChildViewById(inflate, R.id.convertButton) != null) {
                    i = 2131361982;
                    if (ViewBindings.findChildViewById(inflate, R.id.convertedText) != null) {
                        i = 2131361984;
                        if (ViewBindings.findChildViewById(inflate, R.id.copyButton) != null) {
                            i = R.id.ll;
                            if (ViewBindings.findChildViewById(inflate, R.id.ll) != null) {
                                i = 2131362040;
                                if (ViewBindings.findChildViewById(inflate, R.id.inputText) != null) {
                                    i = R.id.markvisit;
                                    // The image found here is kept and passed to the binding; most
                                    // other checks only test that their view exists.
                                    ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.markvisit);
                                    if (imageView != null) {
                                        i = 2131362143;
                                        if (ViewBindings.findChildViewById(inflate, R.id.sourceText) != null) {
                                            i = R.id.topTxtTools;
                                            if (ViewBindings.findChildViewById(inflate, R.id.topTxtTools) != null) {
                                                i = R.id.txtbuttons;
                                                if (ViewBindings.findChildViewById(inflate, R.id.txtbuttons) != null) {
                                                    // The root cast is unchecked; a root that is not a
                                                    // ConstraintLayout throws ClassCastException here
                                                    // instead of the missing-view error.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    i = R.id.txtVisitmark;
                                                    if (ViewBindings.findChildViewById(inflate, R.id.txtVisitmark) != null) {
                                                        i = 2131362417;
                                                        if (ViewBindings.findChildViewById(inflate, R.id.shareButton) != null) {
                                                            // The binding is built only after every required
                                                            // child was found, from the root, the ad card and
                                                            // the image found under markvisit.
                                                            this.binding = new TexttoEmojiBinding(constraintLayout, cardView, imageView);
                                                            // setContentView must run before the findViewById
                                                            // calls below, since those search the activity's
                                                            // content view rather than the inflated tree.
                                                            setContentView(constraintLayout);
                                                            View findViewById = findViewById(2131362143);
                                                            // checkNotNullExpressionValue throws when a lookup
                                                            // returns null, so a missing id fails at this point
                                                            // with that message rather than later in a cast or
                                                            // call.
                                                            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                                                            // Each cast assumes the id names an EditText or a
                                                            // Button; a view of another type throws
                                                            // ClassCastException.
                                                            this.sourceText = (EditText) findViewById;
                                                            View findViewById2 = findViewById(2131362040);
                                                            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                                                            this.inputText = (EditText) findViewById2;
                                                            View findViewById3 = findViewById(2131361982);
                                                            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                                                            this.convertedText = (EditText) findViewById3;
                                                            View findViewById4 = findViewById(2131361981);
                                                            Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                                                            this.convertButton = (Button) findViewById4;
                                                            View findViewById5 = findViewById(2131361984);
                                                            Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                                                            this.copyButton = (Button) findViewById5;
                                                            View findViewById6 = findViewById(2131362417);
                                                            Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
                                                            this.shareButton = (Button) findViewById6;
                                                            View findViewById7 = findViewById(R.id.copyTxtBtn);
                                                            Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
                                                            this.clearButton = (Button) findViewById7;
                                                            // Each button is read back from its field and
                                                            // null-checked before use; a null field throws with
                                                            // a name such as convertButton_wa.
                                                            Button button = this.convertButton;
                                                            if (button == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("convertButton_wa");
                                                                throw null;
                                                            }
                                                            // Listener codes by control: 1 convert button, 0
                                                            // clear button, 2 tap on the converted text, 3 copy,
                                                            // 4 share; the actions themselves are in
                                                            // TexttoEmojiClickListener.
                                                            button.setOnClickListener(new TexttoEmojiClickListener(this, 1));
                                                            Button button2 = this.clearButton;
                                                            if (button2 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("clearTxtBtn_wa");
                                                                throw null;
                                                            }
                                                            button2.setOnClickListener(new TexttoEmojiClickListener(this, 0));
                                                            // getConvertedText performs the same
                                                            // uninitialized-field check, but through a method
                                                            // instead of inline.
                                                            getConvertedText().setOnClickListener(new TexttoEmojiClickListener(this, 2));
                                                            Button button3 = this.copyButton;
                                                            if (button3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("copyBtn_wa");
                                                                throw null;
                                                            }
                                                            button3.setOnClickListener(new TexttoEmojiClickListener(this, 3));
                                                            Button button4 = this.shareButton;
                                                            if (button4 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("shareButton_wa");
                                                                throw null;
                                                            }
                                                            button4.setOnClickListener(new TexttoEmojiClickListener(this, 4));
                                                            // Non-premium users get a 50-high banner, created
                                                            // into the static AdHolder.adView, added to the
                                                            // binding's ad card and then loaded; other screens
                                                            // that build a banner overwrite the same field.
                                                            if (!NativeAdHelper.isPremium) {
                                                                TexttoEmojiBinding texttoEmojiBinding = this.binding;
                                                                if (texttoEmojiBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ViewGroup cardView2 = texttoEmojiBinding.adViewCardView1;
                                                                Intrinsics.checkNotNullExpressionValue(cardView2, "adViewCardView1");
                                                                String string = getResources().getString(R.string.bannerads);
                                                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                                                AdSize adSize = AdSize.BANNER_HEIGHT_50;
                                                                Intrinsics.checkNotNullExpressionValue(adSize, "BANNER_HEIGHT_50");
                                                                AdHolder.adView = new AdView(this, string, adSize);
                                                                cardView2.addView(AdHolder.adView);
                                                                AdView adView = AdHolder.adView;
                                                                // The static field is read again and checked for
                                                                // null before loadAd is called on it.
                                                                Intrinsics.checkNotNull(adView);
                                                                adView.loadAd();
                                                            } else {
                                                                TexttoEmojiBinding texttoEmojiBinding2 = this.binding;
                                                                if (texttoEmojiBinding2 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // 8 is View.GONE, so for premium users the ad card
                                                                // takes no space.
                                                                texttoEmojiBinding2.adViewCardView1.setVisibility(8);
                                                            }
                                                            TexttoEmojiBinding texttoEmojiBinding3 = this.binding;
                                                            if (texttoEmojiBinding3 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            // The binding's icon image opens
                                                            // ActivityClickListener with action code 9; this is
                                                            // the last step of a successful onCreate.
                                                            texttoEmojiBinding3.iconImage.setOnClickListener(new ActivityClickListener(9, this));
                                                            // This return is the only way past the throw below,
                                                            // so reaching that throw means one of the presence
                                                            // checks failed.
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.ll is absent, i was set to R.id.ll just before its failed check, so the
        // message ends with that id's resource name.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A null item throws here before the back logic runs; any non-null item is treated as a
        // back press and reported as handled.
        Intrinsics.checkNotNullParameter(item, "item");
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // AdHolder.release is given this activity before the base class finishes destroying it.
        AdHolder.release(this);
        super.onDestroy();
    }
}
