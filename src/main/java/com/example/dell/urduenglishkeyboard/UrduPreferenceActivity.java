/*
 * Settings screen for the keyboard. It places a PreferenceFragment, built from the
 * urdu_preferences XML, into fragcontainer. Alongside it runs the same native-ad logic as the main
 * screen: an AdMob ad fills the card view, and a failed request switches to a Facebook native ad
 * through NativeAdLoader. On API levels below 26 the screen is locked to portrait.
 */
package com.example.dell.urduenglishkeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.facebook.ads.NativeAdLayout;
import com.renlarex.easyurdu.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdUnitIds;
import ads.NativeAdLoader;

public class UrduPreferenceActivity extends PreferenceActivity {
	private SharedPreferences preferences;
	private NativeAdLayout nativeAdContainer;
	NativeAdLoader adManager;
	private CardView nativeCardView;


	/**
	 * Same template filling as the main screen: the headline is always set, and body, icon and
	 * call-to-action are hidden with GONE when absent. setNativeAd is called last, after every
	 * asset view is registered.
	 */
	public void  populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
		TextView headLine = adView.findViewById(R.id.ad_headline);
		ImageView image = adView.findViewById(R.id.ad_app_icon);
		TextView bodyText = adView.findViewById(R.id.ad_body);
		TextView ctaButton = adView.findViewById(R.id.ad_call_to_action);
		MediaView mediaView = adView.findViewById(R.id.ad_media);
		headLine.setText(nativeAd.getHeadline());

		adView.setMediaView(mediaView);
		// Media children added by the SDK that are ImageViews get CENTER_CROP to fill the media
		// area.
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
			adView.setCallToActionView(ctaButton);

		}
		adView.setNativeAd(nativeAd);
		adView.setVisibility(View.VISIBLE);

	}
	/**
	 * On AdMob failure, hides the card, shows the Facebook container, loads a Facebook native ad
	 * into it and initializes the NativeAdLoader singleton. Successful ads go to the caller's
	 * listener.
	 */
	public void  loadNativeAd(Context context, int number_of_ads, String adUnitId, int sdk_index, NativeAd.OnNativeAdLoadedListener listener) {
		AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
				.forNativeAd(listener)
				.withAdListener(new AdListener() {
					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						super.onAdFailedToLoad(loadAdError);
						nativeCardView.setVisibility(View.GONE);
						nativeAdContainer.setVisibility(View.VISIBLE);
						adManager = new NativeAdLoader();
						adManager.loadFacebookNativeAd(UrduPreferenceActivity.this, nativeAdContainer);

						NativeAdLoader loader = NativeAdLoader.getInstance();
						loader.initialize(UrduPreferenceActivity.this, getApplicationContext());
					}
				})
				.withNativeAdOptions(new NativeAdOptions.Builder().setAdChoicesPlacement(sdk_index).build())
				.build();
		adLoader.loadAds(new AdRequest.Builder().build(), number_of_ads);
	}
	
	@Override
	protected void onCreate( Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.urdu_pref_activity);
		nativeCardView = findViewById(R.id.cardview_native);
		nativeAdContainer = findViewById(R.id.native_ad_container1);

		LinearLayout fragcontainer = (LinearLayout) findViewById(R.id.fragcontainer);
		nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container1);


		// One ad with AdChoices placement 0. The callback swaps the slots and clears the card, so
		// a later callback does not stack views.
		loadNativeAd(UrduPreferenceActivity.this,1,AdUnitIds.admobNativeId,0, new NativeAd.OnNativeAdLoadedListener() {
			@Override
			public void onNativeAdLoaded(NativeAd nativeAd) {
				nativeAdContainer.setVisibility(View.GONE);
				nativeCardView.setVisibility(View.VISIBLE);
				NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.admob_orignal_native, null);
				populateNativeAdView(nativeAd, adView);
				nativeCardView.removeAllViews();
				nativeCardView.addView(adView);
			}
		});

		// replace, rather than add, leaves one settings fragment in the container even when
		// onCreate runs again after recreation.
		getFragmentManager().beginTransaction().replace(R.id.fragcontainer,new PreferenceSettingsFragment()).commit();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferences.edit();
		// Orientation is locked only below API 26; newer devices keep the default orientation
		// behaviour.
		if (Build.VERSION.SDK_INT < 26) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@SuppressLint("validFragment")
	public static class PreferenceSettingsFragment extends PreferenceFragment {


		@SuppressLint("NewApi")
		@Override
		public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			// Builds the preference hierarchy from XML; changed values are stored in the default
			// SharedPreferences, the same store the activity reads into its preferences field.
			addPreferencesFromResource(R.xml.urdu_preferences);
			Log.e("kk", "onCreate");

		}
	}
	
}
