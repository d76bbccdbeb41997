package com.renlarex.easyurdu.languagemodule;

import F0.F_2;

import H5.A_2;
import H5.I_2;

import Q.b_2;

import app.ads.NativeAdHelper;

import adsize.NativeAdSize;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import banner.BannerCallback;

import cache.TaskResult;

import callbacks.NativeAdCallback;

import com.bumptech.glide.c_2;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.Utils.MyApplication;
import com.google.android.gms.internal.measurement.z0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import f.H_2;
import f.g;

import interstitial.InterstitialCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import k.S0;

import langs.LanguageAdapter;
import langs.LanguageItem;
import langs.LanguageSelectListener;
import langs.OfflineLaunchTask;
import langs.OnlineLaunchTask;

import app.listeners.ActivityClickListener;

import o5.l_2;

import prefs.MyPrefManager;

import preload.PreloadCallback;

import app.support.SharedHelper;

import y5.h_2;

/**
 * Lists the offered app languages, preselects one, and sets up ads and analytics depending on
 * whether the device was connected when the screen was created.
 */
public final class LanguageChangerActivity extends g implements LanguageSelectListener {
    /**
     * Static, so it outlives this activity. If neither the app language nor "en" is in the list,
     * it keeps its previous value.
     */
    public static String selectedLanguageCode;

    public boolean isConnected;
    public boolean isOffline;
    public S0 binding;
    public String appLanguage = "en";
    public LanguageAdapter adapter;
    public FirebaseAnalytics firebaseAnalytics;
    public final ArrayList langList = new ArrayList<>();

    /**
     * Reads the device-wide configuration rather than this app's resources, so a language applied
     * inside the app does not change the result. Only the first locale in the list is used.
     */
    public static Locale getSystemLocale() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        h_2.b(locale);
        return locale;
    }

    /**
     * Loads a native ad when none is cached; otherwise shows the cached one in the ad frame. Must
     * run after onCreate has set binding.
     */
    public final void loadAd() {
        if (TaskResult.nativeAd == null) {
            NativeAdHelper nativeAds = new NativeAdHelper(21);
            String string = getString(R.string.adLoader);
            h_2.d(string, "getString(...)");
            nativeAds.loadNativeAd(this, string, NativeAdHelper.isPremium, SharedHelper.adOptions(this), new NativeAdCallback(this));
        } else {
            S0 s = binding;
            if (s == null) {
                h_2.h("binding");
                throw null;
            }
            FrameLayout adView = (FrameLayout) s.s;
            h_2.d(adView, "adViewCardViewlang");
            NativeAdHelper.showNativeAd(this, adView, NativeAdSize.LARGE);
        }
    }

    /**
     * connected only chooses the color. onCreate passes isOffline, so an offline start gets
     * lang_button_dark and an online one gets lang_button_light.
     */
    public final void setButtonTint(boolean connected) {
        S0 s;

        int colorRes = connected ? R.color.lang_button_dark : R.color.lang_button_light;
        if (connected) {
            s = binding;
            if (s == null) {
                h_2.h("binding");
                throw null;
            }
        } else {
            s = binding;
            if (s == null) {
                h_2.h("binding");
                throw null;
            }
        }
        ColorStateList colorStateList = ColorStateList.valueOf(b_2.a(this, colorRes));
        ((TextView) s.u).setBackgroundTintList(colorStateList);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View inflate = getLayoutInflater().inflate(R.layout.array_languages_size_fo, null, false);
        // i2 always holds the ID being looked up, so the exception at the end names the first view
        // missing from the layout.
        int i2 = R.id.adViewCardViewlang;
        FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d.d(inflate, R.id.adViewCardViewlang);
        if (frameLayout != null) {
            i2 = R.id.language_recycler_view;
            RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d.d(inflate, R.id.language_recycler_view);
            if (recyclerView != null) {
                i2 = R.id.next_button;
                TextView textView = (TextView) com.bumptech.glide.d.d(inflate, R.id.next_button);
                if (textView != null) {
                    i2 = R.id.topHeaderLang;
                    ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.d.d(inflate, R.id.topHeaderLang);
                    if (constraintLayout != null) {
                        i2 = R.id.tvTopTitle;
                        TextView textView2 = (TextView) com.bumptech.glide.d.d(inflate, R.id.tvTopTitle);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;

                            this.binding = new S0(constraintLayout2, frameLayout, recyclerView, textView, 9);
                            setContentView(constraintLayout2);
                            H_2 actionBar = v();
                            if (actionBar != null && !actionBar.B) {
                                actionBar.B = true;
                                actionBar.y(false);
                            }
                            FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(this);
                            h_2.d(firebaseAnalytics2, "getInstance(...)");
                            this.firebaseAnalytics = firebaseAnalytics2;
                            this.isConnected = c_2.i(this);
                            // Always the negation of isConnected, which is read once here. Later
                            // connectivity changes update neither flag.
                            this.isOffline = !this.isConnected;
                            if (!this.isConnected) {
                                A_2.l(A_2.a(I_2.b), 0, new OfflineLaunchTask(2, null), 3);
                                loadAd();
                            }
                            String localLanguageCode = "";
                            if (this.isConnected) {
                                A_2.l(A_2.a(I_2.b), 0, new OnlineLaunchTask(2, null), 3);
                                // Banner, interstitial and preload requests are skipped for
                                // premium users, and for them the ad frame is hidden instead (8 is
                                // View.GONE). The analytics view event is logged only on this
                                // online path.
                                if (!NativeAdHelper.isPremium) {
                                    NativeAdHelper nativeAds = new NativeAdHelper(21);
                                    String string = getString(R.string.bannerStartLess);
                                    h_2.d(string, "getString(...)");
                                    nativeAds.loadBannerAd(this, string, NativeAdHelper.isPremium, true, new BannerCallback(28));
                                }
                                if (!NativeAdHelper.isPremium) {
                                    NativeAdHelper nativeAds = new NativeAdHelper(21);
                                    String string = getString(R.string.splashInnerStart);
                                    h_2.d(string, "getString(...)");
                                    nativeAds.loadInterstitialAd(this, string, NativeAdHelper.isPremium, true, new InterstitialCallback(28));
                                }
                                loadAd();

                                if (!NativeAdHelper.isPremium) {
                                    if (TaskResult.preloadedNativeAd == null) {
                                        NativeAdHelper nativeAds = new NativeAdHelper(21);
                                        String string = getString(R.string.adLoader1By1);
                                        h_2.d(string, "getString(...)");
                                        nativeAds.preloadNativeAd(this, string, NativeAdHelper.isPremium, SharedHelper.adOptions(this), new PreloadCallback(28));
                                    }
                                } else {
                                    S0 s = binding;
                                    if (s == null) {
                                        h_2.h("binding");
                                        throw null;
                                    }
                                    ((FrameLayout) s.s).setVisibility(8);
                                }
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("screen_name", "LFO1");
                                FirebaseAnalytics firebaseAnalytics3 = this.firebaseAnalytics;
                                if (firebaseAnalytics3 != null) {
                                    firebaseAnalytics3.a.f(new z0_2(firebaseAnalytics3.a, null, "language_fo_scr1_view", bundle2, false));
                                } else {
                                    h_2.h("firebaseAnalytics");
                                    throw null;
                                }
                                localLanguageCode = getSystemLocale().getLanguage();
                                h_2.d(localLanguageCode, "getLanguage(...)");
                            } else {
                                MyPrefManager prefManager = MyApplication.prefManager;
                                h_2.b(prefManager);
                                String s = ((SharedPreferences) prefManager.preferences).getString("APP_LANGUAGEs", "en");
                                h_2.d(s, "getDefaultLanguage(...)");
                                localLanguageCode = s;
                            }
                            this.appLanguage = localLanguageCode;
                            String string2 = "";

                            // Online, the preselected language follows the device locale; offline,
                            // it follows the stored "APP_LANGUAGEs" value, which defaults to "en".
                            // This repeats the choice made above, and this result is what
                            // appLanguage keeps.
                            if (this.isConnected) {
                                string2 = getSystemLocale().getLanguage();
                                h_2.d(string2, "getLanguage(...)");
                            } else {
                                MyPrefManager prefManager2 = MyApplication.prefManager;
                                h_2.b(prefManager2);
                                string2 = ((SharedPreferences) prefManager2.preferences).getString("APP_LANGUAGEs", "en");
                                h_2.d(string2, "getDefaultLanguage(...)");
                            }
                            this.appLanguage = string2;
                            // The adapter gets the langList object itself, so filling that list
                            // below changes what the adapter shows.
                            LanguageAdapter adapter2 = new LanguageAdapter(this, (LanguageSelectListener) this, this.isConnected, this);
                            this.adapter = adapter2;
                            ArrayList arrayList = this.langList;
                            h_2.e(arrayList, "langList");
                            adapter2.languages = arrayList;
                            adapter2.d();

                            // 1 requests portrait. On API level 26 the orientation is left
                            // unchanged.
                            if (Build.VERSION.SDK_INT != 26) {
                                setRequestedOrientation(1);
                            }

                            // Starts from an empty list so entries are never added twice.
                            arrayList.clear();
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(new LanguageItem("English", R.drawable.holo_us, "en", "(English)"));
                            arrayList2.add(new LanguageItem("Hindi", R.drawable.holo_in, "hi", "(\u0939\u093f\u0902\u0926\u0940)"));
                            arrayList2.add(new LanguageItem("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", R.drawable.arabic, "ar", "(\u0639\u0631\u0628\u064a)"));
                            arrayList2.add(new LanguageItem("Indonesian", R.drawable.indonesian, "in", "(bahasa Indonesia)"));
                            arrayList2.add(new LanguageItem("Malaysia", R.drawable.malaysia, "ms", "(Malaysia)"));

                            String string = getSystemLocale().getLanguage();

                            // keep at most seven entries and make sure the system language is among them
                            List list;
                            // The cap applies only beyond seven entries; with the five entries
                            // above, the whole list is used. Worked: with nine entries and the
                            // system language ninth, eight are shown.
                            if (7 < arrayList2.size()) {
                                ArrayList firstItems = new ArrayList<>(7);
                                list = firstItems;
                                int count = 0;
                                for (Object item : arrayList2) {
                                    firstItems.add(item);
                                    if (++count == 7) {
                                        break;
                                    }
                                }
                                int size = firstItems.size();
                                if (size == 0) {
                                    list = l_2.r;
                                } else if (size == 1) {
                                    list = c_2.n(firstItems.get(0));
                                }
                            } else {
                                list = o5.d.O(arrayList2);
                            }
                            ArrayList shownLanguages = new ArrayList<>((Collection) list);
                            boolean systemLanguageShown = false;
                            for (Object item : shownLanguages) {
                                if (h_2.a(((LanguageItem) item).code, string)) {
                                    systemLanguageShown = true;
                                    break;
                                }
                            }
                            // The system language entry is appended at the end, and only if the
                            // full list has an entry whose code matches it. So at most eight
                            // entries are shown.
                            if (!systemLanguageShown) {
                                String str3 = string;
                                Object obj = null;
                                Iterator it = arrayList2.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        if (h_2.a(((LanguageItem) next).code, str3)) {
                                            obj = next;
                                            break;
                                        }
                                    } else {
                                        break;
                                    }
                                }
                                LanguageItem languageModel = (LanguageItem) obj;
                                if (languageModel != null) {
                                    shownLanguages.add(languageModel);
                                }
                            }

                            arrayList.addAll(shownLanguages);

                            // select the app language, falling back to English
                            Iterator it2 = arrayList.iterator();
                            // Entries before the match are marked unselected, and entries after it
                            // are left as they are. isLanguageSet is raised only when online.
                            while (true) {
                                if (it2.hasNext()) {
                                    LanguageItem languageModel2 = (LanguageItem) it2.next();
                                    if (h_2.a(languageModel2.code, this.appLanguage)) {
                                        languageModel2.selected = true;
                                        if (this.isConnected) {
                                            MyApplication.isLanguageSet = true;
                                        }
                                        selectedLanguageCode = languageModel2.code;
                                        break;
                                    }
                                    languageModel2.selected = false;
                                } else {
                                    // Reached only when no entry matched appLanguage. Without an
                                    // "en" entry nothing is selected.
                                    Iterator it3 = arrayList.iterator();
                                    while (it3.hasNext()) {
                                        LanguageItem languageModel3 = (LanguageItem) it3.next();
                                        if (h_2.a(languageModel3.code, "en")) {
                                            if (this.isConnected) {
                                                MyApplication.isLanguageSet = true;
                                            }
                                            languageModel3.selected = true;
                                            selectedLanguageCode = languageModel3.code;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }

                            // move the selected language to the third position
                            if (this.isConnected) {
                                Iterator it4 = arrayList.iterator();
                                int i3 = 0;
                                int indexOfSelected = -1;
                                while (it4.hasNext()) {
                                    if (((LanguageItem) it4.next()).selected) {
                                        indexOfSelected = i3;
                                        break;
                                    }
                                    i3++;
                                }
                                // Needs at least three entries, since add(2, ...) runs after the
                                // remove has shrunk the list. Worked: [en, hi, ar, in, ms] with ms
                                // selected becomes [en, hi, ms, ar, in]. Nothing moves when no
                                // entry is selected or the selected one is already third.
                                if (indexOfSelected != 2 && indexOfSelected != -1 && indexOfSelected < arrayList.size()) {
                                    arrayList.add(2, (LanguageItem) arrayList.remove(indexOfSelected));
                                }
                            }

                            S0 s2 = binding;
                            if (s2 == null) {
                                h_2.h("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = (RecyclerView) s2.t;
                            recyclerView2.setLayoutManager(new GridLayoutManager());


                            S0 s3 = binding;
                            if (s3 == null) {
                                h_2.h("binding");
                                throw null;
                            }
                            LanguageAdapter adapter3 = this.adapter;
                            if (adapter3 == null) {
                                h_2.h("adapter");
                                throw null;
                            }
                            ((RecyclerView) s3.t).setAdapter(adapter3);
                            F_2 baseAdapter = this.adapter;
                            if (baseAdapter == null) {
                                h_2.h("adapter");
                                throw null;
                            }
                            baseAdapter.d();
                            setButtonTint(this.isOffline);
                            S0 s4 = binding;
                            if (s4 == null) {
                                h_2.h("binding");
                                throw null;
                            }
                            ((TextView) s4.u).setOnClickListener(new ActivityClickListener(13, this));
                            return;
                        }

                    }
                }
            }


        }

        // Reached only when one of the five view lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
