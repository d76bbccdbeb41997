/*
 * Text repeater screen: onCreate looks up the input, count and action views, stores them in public
 * fields and attaches one TextRepeaterClickListener per control, each with its own action code. A
 * direction toggle shows an RTL or LTR label and icon based on isToggled. For non-premium users a
 * banner is placed in adViewCardView1 through the shared AdHolder.adView, which onDestroy
 * releases. Back and menu presses use the same interstitial-counter check as the ASCII faces
 * screen, here with ActivityAction code 16.
 */
package com.renlarex.easyurdu.TextToolsActivities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ads.InterstitialAdManager;

import banner.AdHolder;

import callbacks.ActivityAction;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.Utils.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.NativeAdHelper;

import app.textactions.TextRepeaterClickListener;

public class TextRepeaterActivity extends AppCompatActivity {

    public Button shareButton;
    public Button copyButton;
    public Button repeatButton;
    public Button clearButton;

    public ImageView toggleImage;

    public EditText inputEditText;
    public EditText repeatInput;
    public EditText countEditText;
    public ImageView backImage;
    public TextView toggleLabel;

    /**
     * Starts false on each new instance and picks the direction label and icon in onCreate.
     */
    public boolean isToggled=false;

    public String repeatedText;
    public ProgressDialog progressDialog;
    public int repeatCount;
    public String repeatSeparator;
    public static final int initialMode = 0;

    @Override
    public final void onBackPressed() {
        // Counter at 2 and not premium: an interstitial is requested and the counter drops to 1.
        // Any other value, or a premium user, resets it to 2 and finishes immediately, with no ad.
        if(!NativeAdHelper.isPremium&& MyApplication.interstitialCounter == 2) {
            MyApplication.interstitialCounter = 1;
            InterstitialAdManager.loadInterstitial(TextRepeaterActivity.this, getString(R.string.interst_ad_id), new ActivityAction(16,this));
        
        }
        else {
            MyApplication.interstitialCounter = 2;
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);

        CardView adViewCardView1 =findViewById(R.id.adViewCardView1);

        if (!NativeAdHelper.isPremium) {
            // Request Facebook Ad
            String adId = getResources().getString(R.string.bannerads);
            // The banner goes into the static AdHolder.adView first, so the card, loadAd and the
            // release in onDestroy all work on one view.
            AdHolder.adView = new AdView(this, adId, AdSize.BANNER_HEIGHT_50);

            adViewCardView1.addView(AdHolder.adView);
            AdHolder.adView.loadAd();

        }
        else
            adViewCardView1.setVisibility(View.GONE);


        

        // The dialog is created up front but is not shown anywhere in this method.
        progressDialog =new ProgressDialog(TextRepeaterActivity.this);

        toggleLabel =findViewById(R.id.toggleDirection);
        toggleImage =findViewById(R.id.toggleManualAuto);
        // Because the field is still false here on a fresh screen, a new screen starts with the
        // RTL label and icon.
        if(isToggled){
            toggleLabel.setText(R.string.ltr);
            toggleImage.setImageResource(R.drawable.ic_ltr);

        }else {
            toggleLabel.setText(R.string.rtl);
            toggleImage.setImageResource(R.drawable.ic_rtl);
        }
        // Code 6 on the shared listener is the direction toggle; it is attached only after the
        // initial label and icon are set.
        toggleImage.setOnClickListener(new TextRepeaterClickListener(this,6));

        repeatInput =findViewById(R.id.repeatNumber);
        countEditText =findViewById(R.id.repeatCountEd);
        inputEditText =findViewById(R.id.TxtRepeaterEditText);
        repeatButton =findViewById(R.id.repeat);
        clearButton =findViewById(R.id.cleartxt);
        shareButton =findViewById(R.id.shareTxtBtn);
        copyButton =findViewById(R.id.copyTxtBtn);
        backImage =findViewById(R.id.backTxtRepeaterImage);

        // Every control shares TextRepeaterClickListener and is told apart by its code: 0 back
        // image, 1 copy, 2 repeat, 3 input field, 4 clear, 5 share, 6 toggle.
        repeatButton.setOnClickListener(new TextRepeaterClickListener(this,2));

        copyButton.setOnClickListener(new TextRepeaterClickListener(this,1));
        inputEditText.setOnClickListener(new TextRepeaterClickListener(this,3));
        clearButton.setOnClickListener(new TextRepeaterClickListener(this,4));
        shareButton.setOnClickListener(new TextRepeaterClickListener(this,5));

        backImage.setOnClickListener(new TextRepeaterClickListener(this,0));
    }

    @Override
    public final void onResume() {
        super.onResume();

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, the toolbar's up arrow included, behaves like the back key and is
        // reported as handled.
        onBackPressed();
        return true;
    }

    @Override
    public final void onDestroy() {
        // The shared banner is released with this activity before the base teardown runs.
        AdHolder.release(this);
        super.onDestroy();
    }
}
