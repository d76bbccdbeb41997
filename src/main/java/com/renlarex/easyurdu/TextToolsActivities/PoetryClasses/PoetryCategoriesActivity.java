/*
 * Builds the poetry category grid and sends a tapped tile to the list screen by its grid position.
 * The banner made in onCreate is stored in the static AdHolder.adView, and onDestroy later passes
 * this activity to AdHolder.release. Back navigation comes from the back button, the toolbar item
 * or the system back key. Each one starts MainActivity and finishes this screen instead of popping
 * the stack.
 */
package com.renlarex.easyurdu.TextToolsActivities.PoetryClasses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.R;

import banner.AdHolder;

import poetry.StringArrayAdapter;

import app.ads.NativeAdHelper;

/**
 * Poetry categories screen with a banner ad and a grid of category tiles
 * (Best, Clever, Cool, …). Tapping a tile opens {@link PoetryListActivity} with
 * the index of the chosen category passed via the {@code "P"} extra.
 * Free users see a Facebook banner at the top; premium users have the ad card hidden.
 */
public final class PoetryCategoriesActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;
    /**
     * Order is a contract with PoetryListActivity. A tile's position is sent as the "P" extra and
     * picks the resource array with the same index, so position 0 (Best) loads R.array.Best and
     * position 23 (Quran Quote) loads R.array.quran_quote. Inserting or reordering an entry here
     * shifts every later category unless the if-chain there changes too.
     */
    public final String[] categories = {
            "Best", "Clever", "Cool", "Cute", "Fitness", "Funny", "Life", "Love", "Motivation", "Sad", "Savage",
            "Selfie", "Song", "Friend", "\u0627\u062f\u0627\u0633",
            "\u0645\u0636\u062d\u06a9\u06c1 \u062e\u06cc\u0632", "\u0645\u062d\u0628\u062a", "\u0648\u0641\u0627",
            "\u0645\u0628\u0627\u0631\u06a9 \u0634\u0627\u0639\u0631\u06cc",
            "\u0627\u0633\u0644\u0627\u0645\u06cc \u0634\u0627\u0639\u0631\u06cc", "\u062f\u0648\u0633\u062a\u06cc",
            "\u0627\u0642\u0628\u0627\u0644 \u0632\u0631\u06cc\u0646", "Rabana", "Quran Quote"
    };
    public GridView gridView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.poetry_cetagories);
        CardView adViewCardView1 = findViewById(R.id.ad_view_container);
        // Premium users get the container set to GONE, so no AdView is created and AdHolder.adView
        // is left as it was.
        if (NativeAdHelper.isPremium) {
            adViewCardView1.setVisibility(View.GONE);
        } else {
            AdView adView = new AdView(this, getResources().getString(R.string.FBBannerID), AdSize.BANNER_HEIGHT_50);
            // Storing the banner in the static holder replaces whatever AdView was held there
            // before.
            AdHolder.adView = adView;
            adViewCardView1.addView(AdHolder.adView);
            AdHolder.adView.loadAd();
        }
        ((ImageView) findViewById(R.id.back)).setOnClickListener(view -> {
            onBackPressed();
        });
        gridView = findViewById(R.id.simpleGrid_wa);
        Context applicationContext = getApplicationContext();
        // The adapter's fields are assigned directly after construction. The application context
        // is used for both the context and the inflater, and all three must be set before
        // setAdapter.
        StringArrayAdapter adapter = new StringArrayAdapter(0);
        adapter.context = applicationContext;
        adapter.items = categories;
        adapter.inflater = LayoutInflater.from(applicationContext);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, PoetryListActivity.class);
            // position is the zero-based index into categories. The list screen reads it with a
            // default of 0, so a missing extra shows the Best category.
            intent.putExtra("P", position);
            startActivity(intent);

        });

    }

    @Override
    public final void onBackPressed() {
        // Starting MainActivity explicitly instead of calling super means back always lands on the
        // main screen.
        Intent intent = new Intent(this, MainActivity.class);
        this.startActivity(intent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, not only home, is treated as back and reported as handled.
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        AdHolder.release(this);
        super.onDestroy();
    }
}
