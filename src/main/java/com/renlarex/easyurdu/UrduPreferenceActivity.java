/*
 * Preference screen that hosts PreferenceSettingsFragment in its container and adds a native ad
 * card for non-premium users. The ad loader uses a placement string resource and hands results to
 * a PreferenceNativeAdListener that holds this activity, the card layout to inflate and the card
 * to fill.
 */
package com.renlarex.easyurdu;

import actions.ActionClickListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.ads.NativeAdHelper;
import com.example.dell.urduenglishkeyboard.UrduPreferenceActivity.PreferenceSettingsFragment;

import ads.PreferenceNativeAdListener;

public class UrduPreferenceActivity extends PreferenceActivity {

    @Override
    public final void onBackPressed() {
        // Back only finishes the activity; no ad is shown on this path.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558582);
        LinearLayout layout = (LinearLayout) findViewById(2131362077);
        CardView adContainer = (CardView) findViewById(2131361883);

        loadAd:
        {
            if (!NativeAdHelper.isPremium) {
                CardView cardView = (CardView) findViewById(2131361883);
                String placementId = getString(2131951651);
                AdLoader.Builder builder = new AdLoader.Builder(this, placementId);
                PreferenceNativeAdListener listener = new PreferenceNativeAdListener();
                listener.owner = this;
                listener.layoutId = R.layout.native_ad_admob_card;
                listener.container = cardView;
                builder.forNativeAd(listener);
                // An empty AdListener is attached, so load events other than the native ad result
                // are not handled here.
                builder.withAdListener(new AdListener() {});
                AdLoader loader = builder.build();
                loader.loadAd(new AdRequest.Builder().build());
            } else {
                // Premium users send no ad request, and the card is hidden.
                adContainer.setVisibility(8);
            }
        }

        // The fragment replaces whatever is in the container with id 2131362077, the same view
        // read as a LinearLayout above.
        getFragmentManager().beginTransaction().replace(2131362077, new PreferenceSettingsFragment()).commit();

        PreferenceManager.getDefaultSharedPreferences(this).edit();
        // A fixed orientation is requested only below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(1);
        }
        ((ImageView) findViewById(2131361913)).setOnClickListener(new ActionClickListener(1, this));
    }
}
