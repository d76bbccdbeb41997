/*
 * Screen with three swipeable tabs, backed by SharePageFragment, ShareGridFragment and
 * ShareListFragment, with a banner ad below for non-premium users. onCreate fills the adapter's
 * fragment and title lists, attaches the adapter to the ViewPager and links the TabLayout to the
 * pager. Back presses and every options-menu item go through one routine that uses the app-wide
 * MyApplication.interstitialCounter to choose between requesting an interstitial and finishing.
 * The banner is kept in the static AdHolder.adView and released in onDestroy.
 */
package com.renlarex.easyurdu.TextToolsActivities.AsciiFaces;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import ads.InterstitialAdManager;

import banner.AdHolder;

import callbacks.ActivityAction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.Utils.MyApplication;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.gallery.SharePageFragment;
import app.gallery.ShareGridFragment;
import app.gallery.ShareListFragment;
import app.gallery.TabPagerAdapter;

import handlers.ActivityClickHandler;

import app.ads.NativeAdHelper;

public class MainAsciiFaces extends AppCompatActivity {
    public static final int initialState = 0;

    @Override
    public final void onBackPressed() {
        // Counter at 2 and not premium: an interstitial is requested with ActivityAction code 18
        // and the counter drops to 1, so the next press that reaches this check finishes. Any
        // other counter value, or a premium user, resets the counter to 2 and finishes at once.
        if(!NativeAdHelper.isPremium&& MyApplication.interstitialCounter == 2) {
            MyApplication.interstitialCounter = 1;
            InterstitialAdManager.loadInterstitial(MainAsciiFaces.this, getString(R.string.interst_ad_id), new ActivityAction(18,this));
        
        }
        else {
            MyApplication.interstitialCounter = 2;
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ascii_faces);

        

        ((ImageView)findViewById(R.id.backY)).setOnClickListener(new ActivityClickHandler(6,this));

        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        // Each tab is a fragment paired with its title at the same index
        SharePageFragment sharePageFragment = new SharePageFragment();
        String asciiFaceTitle = getString(R.string.asciiface);
        // The adapter's own lists are filled in place, so nothing has to be passed back to the
        // adapter before setAdapter.
        ArrayList fragments = adapter.fragments;
        fragments.add(sharePageFragment);
        ArrayList titles = adapter.titles;
        titles.add(asciiFaceTitle);

        ShareGridFragment shareGridFragment = new ShareGridFragment();
        String asciiTitle = getString(R.string.ascii);
        fragments.add(shareGridFragment);
        titles.add(asciiTitle);

        ShareListFragment shareListFragment = new ShareListFragment();
        String symbolTitle = getString(R.string.symbole);
        fragments.add(shareListFragment);
        titles.add(symbolTitle);

        // The adapter is attached only after all three fragments are added, and setupWithViewPager
        // builds its tabs from it, so tab order follows the add order: face, ascii, symbol.
        pager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(pager);

        CardView adViewCardView1 = (CardView) findViewById(R.id.adViewCardView1);
        if (!NativeAdHelper.isPremium) {
            // Request Facebook Ad
            String adId = getResources().getString(R.string.bannerads);
            AdSize facebookAdSize = AdSize.BANNER_HEIGHT_50;

            // The new banner is written to the static AdHolder.adView before it is added to the
            // card, so loadAd below and the release in onDestroy both reach this same view;
            // another screen that builds a banner overwrites the field.
            adViewCardView1.addView(AdHolder.adView= new AdView(this, adId, facebookAdSize));
            AdHolder.adView.loadAd();

        } else {
            // Premium users get no banner, and GONE keeps the empty card from taking any space.
            adViewCardView1.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onDestroy() {
        // AdHolder.release is given this activity and runs before the base class tears the screen
        // down.
        AdHolder.release(this);
        super.onDestroy();
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the toolbar's up arrow, takes the same route as the back key
        // and is reported as handled.
        onBackPressed();
        return true;
    }




}
