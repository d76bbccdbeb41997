package com.renlarex.easyurdu;

import actions.ActionClickListener;

import adconfig.AdFlag;
import adconfig.AdFlagRegistry;
import adconfig.AdSwitches;

import ads.AdLoadListener;
import ads.client.AdFlagStore;
import ads.client.AdRequestData;
import ads.client.AdRequestOptions;
import ads.client.BinderCreatorFactory;
import ads.loader.AdLoaderBuilder;
import ads.loader.NativeAdLoader;
import ads.util.AdExecutors;
import ads.util.AdLog;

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
import app.settings.KeyboardPreferenceFragment;

import com.google.android.gms.internal.play_billing.u0_2;

import holders.PairHolder;

public class UrduPreferenceActivity extends PreferenceActivity {

    @Override
    public final void onBackPressed() {
        // Back only finishes this activity.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558582);
        LinearLayout layout = (LinearLayout) findViewById(2131362077);
        CardView adContainer = (CardView) findViewById(2131361883);

        // Once the background path takes the load, the labelled block lets it leave with break and
        // skip the direct load below.
        loadAd:
        {
            // Premium users send no ad request, and the ad container is hidden instead.
            if (!NativeAdHelper.isPremium) {
                CardView cardView = (CardView) findViewById(2131361883);
                String placementId = getString(2131951651);
                AdLoaderBuilder builder = new AdLoaderBuilder(this, placementId);
                PairHolder holder = new PairHolder();
                holder.owner = this;
                holder.layoutId = 2131558505;
                holder.container = cardView;
                builder.withNativeAdListener(holder);
                builder.withAdListener(new AdLoadListener());
                NativeAdLoader loader = builder.build();
                AdRequestOptions options = new AdRequestOptions();
                options.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                AdRequestData request = new AdRequestData(options);
                Context loaderContext = loader.context;
                AdFlagRegistry.initialize(loaderContext);
                // Load on the background executor when that path is enabled
                if ((Boolean) AdSwitches.backgroundLoad.value()) {
                    AdFlag flag = AdFlagRegistry.backgroundLoadFlag;
                    // The load goes to the background executor only when both the switch and the
                    // stored flag are true. Otherwise it runs on this thread.
                    if ((Boolean) AdFlagStore.instance.values.get(flag)) {
                        AdExecutors.background.execute(new u0_2(loader, 5, request));
                        break loadAd;
                    }
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loader.service.loadAd(BinderCreatorFactory.createRequest(loaderContext, request));
                } catch (RemoteException e) {
                    // A remote failure is only logged, and the preference screen still opens
                    // without an ad.
                    AdLog.error("Failed to load ad.", e);
                }
            } else {
                // 8 is View.GONE, so the hidden card takes no layout space.
                adContainer.setVisibility(8);
            }
        }

        // replace rather than add, so the container holds only this preference fragment.
        getFragmentManager().beginTransaction().replace(2131362077, new KeyboardPreferenceFragment(0)).commit();

        PreferenceManager.getDefaultSharedPreferences(this).edit();
        // Orientation 1 is portrait, and it is locked only below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            setRequestedOrientation(1);
        }
        ((ImageView) findViewById(2131361913)).setOnClickListener(new ActionClickListener(1, this));
    }
}
