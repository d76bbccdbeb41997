/*
 * Settings menu that looks up each option view by id, attaches a SettingClickListener with a
 * distinct index to most of them, and shows whether this app is the system's default keyboard. The
 * keyboard icon is refreshed on create and again each time the window gains or loses focus.
 * Non-premium users get a native ad loaded into the ad container; premium users get the ad card
 * and its label hidden.
 */
package com.renlarex.easyurdu.Activity;

import ads.NativeAdManager;
import ads.BackInterstitial;

import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.adcache.NativeAdCache;
import app.ads.NativeAdHelper;
import app.listeners.BackNavigationCallback;
import app.listeners.NoOpClickListener2;
import app.listeners.SettingClickListener;

import com.facebook.ads.NativeAdLayout;

public class SettingActivity extends AppCompatActivity {

    public ImageView backButton;
    public TextView feedbackOption;

    public CardView adCard;
    public TextView adLabel;
    public TextView keyboardSettingOption;
    public TextView moreAppsOption;
    public TextView privacyOption;
    public TextView rateOption;
    public TextView shareOption;
    public TextView termsOption;
    public TextView themeOption;
    public InputMethodManager inputMethodManager;
    public TextView languageOption;
    public TextView fontOption;
    /**
     * Set in updateKeyboardStatusIcon to one of two drawables, depending on the default input
     * method.
     */
    public ImageView keyboardStatusIcon;

    public static final int INITIAL_VALUE = 0;


    /**
     * The icon depends on whether the system default input method id contains this app's package
     * name; an unset default counts as another keyboard.
     */
    public final void updateKeyboardStatusIcon() {
        // The setting holds the component id of the current default keyboard, and contains makes
        // this a substring test against this app's package name.
        String str = Settings.Secure.getString(getContentResolver(), "default_input_method");
        if (str == null || !str.contains(getPackageName())) {
            keyboardStatusIcon.setImageResource(2131231897);
        } else {
            keyboardStatusIcon.setImageResource(2131231898);
        }
    }

    /**
     * For non-premium users, back goes through BackInterstitial.showThen with callback 14. Premium
     * users finish directly.
     */
    @Override
    public final void onBackPressed() {
        if (!NativeAdHelper.isPremium) {
            BackInterstitial.showThen(this, this, getString(2131951656), new BackNavigationCallback(this, 0));
            return;
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NativeAdCache.prepare(this);
        setContentView(2131558439);
        languageOption = findViewById(2131361903);
        fontOption = findViewById(2131362166);
        keyboardStatusIcon = findViewById(2131362132);
        backButton = findViewById(2131361913);
        rateOption = findViewById(2131362419);
        shareOption = findViewById(2131362251);
        themeOption = findViewById(2131362512);
        moreAppsOption = findViewById(2131362167);
        keyboardSettingOption = findViewById(2131362083);
        termsOption = findViewById(2131362366);
        feedbackOption = findViewById(2131362358);
        NativeAdLayout layout = (NativeAdLayout) findViewById(2131362283);
        adCard = (CardView) findViewById(2131361868);
        adLabel = (TextView) findViewById(2131362445);


        privacyOption = (TextView) findViewById(2131361902);

        if (!NativeAdHelper.isPremium) {
            // The ad goes into the view with id 2131362283, the same view cast to NativeAdLayout
            // above. The log line records only that loading was started.
            NativeAdManager.loadAd(this, (ViewGroup) findViewById(2131362283), getString(2131951746));
            Log.d("FacebookNativeAdManager", "Native Ad Call Method");
        } else {
            // Both the card and its label are hidden, so neither an empty ad space nor its caption
            // remains.
            adCard.setVisibility(8);
            adLabel.setVisibility(8);

        }

        // Indexes 3 to 10 are passed here and 0 to 2 below. The language option gets a
        // NoOpClickListener2 instead.
        keyboardStatusIcon.setOnClickListener(new SettingClickListener(this, 3));
        keyboardSettingOption.setOnClickListener(new SettingClickListener(this, 4));
        themeOption.setOnClickListener(new SettingClickListener(this, 5));
        languageOption.setOnClickListener(new NoOpClickListener2());
        fontOption.setOnClickListener(new SettingClickListener(this, 6));
        rateOption.setOnClickListener(new SettingClickListener(this, 7));
        feedbackOption.setOnClickListener(new SettingClickListener(this, 8));
        shareOption.setOnClickListener(new SettingClickListener(this, 9));
        moreAppsOption.setOnClickListener(new SettingClickListener(this, 10));

        termsOption.setOnClickListener(new SettingClickListener(this,0));
        privacyOption.setOnClickListener(new SettingClickListener(this,1));
        // Sets the initial icon state; onWindowFocusChanged keeps it current afterwards.
        updateKeyboardStatusIcon();
        backButton.setOnClickListener(new SettingClickListener(this, 2));

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Focus returns to this window after a system input-method picker or settings screen
        // closes, so re-reading the default here shows any keyboard change made there.
        updateKeyboardStatusIcon();
    }

}
