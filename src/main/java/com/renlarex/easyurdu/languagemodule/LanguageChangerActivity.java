/*
 * Language picker screen. onCreate binds the views by hand and fills one list that the adapter
 * shares, then marks one entry as selected. On a first run it starts the online launch task,
 * requests banner, interstitial and intro ads unless the user is premium, and preselects the
 * system language. Later runs start the offline task and preselect the language saved under
 * APP_LANGUAGEs. Both paths load or show the language native ad. The static selectedLanguageCode
 * is set first by onCreate and then by onLanguageSelected, and the Next button's tint shows
 * whether a choice has been made.
 */
package com.renlarex.easyurdu.languagemodule;

import app.ads.NativeAdHelper;

import app.adconfig.NativeAdSize;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adcache.NativeAdCache;

import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.Utils.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import bindings.LanguageBinding;

import langs.LanguageAdapter;
import langs.LanguageItem;
import langs.LanguageSelectListener;
import langs.OfflineLaunchTask;
import langs.OnlineLaunchTask;

import app.listeners.ActivityClickListener;
import app.network.NetworkChecker;
import app.sessions.SessionEventHandler;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import prefs.MyPrefManager;
import prefs.AppSettings;


public final class LanguageChangerActivity extends AppCompatActivity implements LanguageSelectListener {
    /**
     * Static, so it outlives this activity instance. It holds the code of the preselected entry or
     * of the user's last tap.
     */
    public static String selectedLanguageCode;

    /**
     * Read once in onCreate. It decides which ads are requested, where the default language comes
     * from, and whether the selected entry is moved to the third row.
     */
    public boolean isFirstRun;
    public boolean isLanguageChosen;
    public LanguageBinding binding;
    /**
     * Code of the language to preselect: the system locale language on a first run, the saved
     * preference otherwise. It stays "en" until onCreate sets it.
     */
    public String appLanguage = "en";
    public LanguageAdapter adapter;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Shared by reference with the adapter. Whatever onCreate clears and adds here is what the
     * list shows.
     */
    public final ArrayList langList = new ArrayList<>();

    /**
     * Reads the device-wide configuration through Resources.getSystem(), so this is the first
     * system locale even when the app's own resources use another one. It throws if that locale is
     * null.
     */
    public static Locale getSystemLocale() {
        Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        Intrinsics.checkNotNull(locale);
        return locale;
    }

    public final void loadAd() {
        // The language native ad is requested only when none is cached; a cached ad is shown at
        // once in the ad frame at the large size. This needs binding, so it must run after
        // onCreate has built it, or it throws.
        if (NativeAdCache.languageNativeAd == null) {
            NativeAdHelper nativeAds = new NativeAdHelper(21);
            String string = getString(R.string.adLoader);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            nativeAds.loadLanguageAd(this, string, NativeAdHelper.isPremium, NetworkChecker.isConnected(this), new SessionEventHandler(0, this));
        } else {
            LanguageBinding s = binding;
            if (s == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout adView = s.adFrame;
            Intrinsics.checkNotNullExpressionValue(adView, "adViewCardViewlang");
            NativeAdHelper.displayNativeAd(this, adView, NativeAdSize.LARGE);
        }
    }

    /**
     * chosen only chooses the color. onCreate passes isLanguageChosen, so a first run starts with
     * lang_button_light and a later run with lang_button_dark.
     */
    public final void setButtonTint(boolean chosen) {
        LanguageBinding s;

        int colorRes = chosen ? R.color.lang_button_dark : R.color.lang_button_light;
        if (chosen) {
            s = binding;
            if (s == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            s = binding;
            if (s == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // A single-color list, so the button gets the same tint in every state.
        ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this, colorRes));
        s.nextButton.setBackgroundTintList(colorStateList);
    }

    /** The picked language becomes the one Next saves, and Next is enabled. */
    @Override
    public final void onLanguageSelected(LanguageItem item) {
        selectedLanguageCode = item.code;
        this.isLanguageChosen = true;
        // This app-wide flag stays set after this activity is gone.
        MyApplication.isLanguageSet = true;
        setButtonTint(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        View inflate = getLayoutInflater().inflate(R.layout.array_languages_size_fo, null, false);
        // Views are bound by hand. i2 always holds the ID being checked, so when a lookup returns
        // null, the exception at the end names that view.
        int i2 = R.id.adViewCardViewlang;
        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.adViewCardViewlang);
        if (frameLayout != null) {
            i2 = R.id.language_recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.language_recycler_view);
            if (recyclerView != null) {
                i2 = R.id.next_button;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.next_button);
                if (textView != null) {
                    i2 = R.id.topHeaderLang;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.topHeaderLang);
                    if (constraintLayout != null) {
                        i2 = R.id.tvTopTitle;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.tvTopTitle);
                        if (textView2 != null) {
                            // topHeaderLang and tvTopTitle only have to exist. The binding keeps
                            // the root, the ad frame, the list and the Next button.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;

                            this.binding = new LanguageBinding(constraintLayout2, frameLayout, recyclerView, textView);
                            setContentView(constraintLayout2);
                            ActionBar actionBar = getSupportActionBar();
                            if (actionBar != null) {
                                actionBar.hide();
                            }
                            // Kept in a field. The first-run view event below logs through it and
                            // would throw if it were unset.
                            FirebaseAnalytics firebaseAnalytics2 = FirebaseAnalytics.getInstance(this);
                            Intrinsics.checkNotNullExpressionValue(firebaseAnalytics2, "getInstance(...)");
                            this.firebaseAnalytics = firebaseAnalytics2;
                            this.isFirstRun = AppSettings.isFirstRun(this);
                            // Starts as the negation of isFirstRun, which is read once here.
                            // Picking a language (onLanguageSelected) sets it.
                            this.isLanguageChosen = !this.isFirstRun;
                            if (!this.isFirstRun) {
                                // Returning user: the offline task runs on the IO dispatcher in a
                                // fresh scope that is not tied to this activity. After that, the
                                // language ad is loaded or shown.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineLaunchTask(2, null));
                                loadAd();
                            }
                            String localLanguageCode = "";
                            if (this.isFirstRun) {
                                // First run: the online task is started in the same way. Each ad
                                // request that follows is skipped for premium users.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OnlineLaunchTask(2, null));
                                if (!NativeAdHelper.isPremium) {
                                    NativeAdHelper nativeAds = new NativeAdHelper(21);
                                    String string = getString(R.string.bannerStartLess);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    nativeAds.loadBannerAd(this, string, NativeAdHelper.isPremium, true, new SessionEventHandler(28));
                                }
                                if (!NativeAdHelper.isPremium) {
                                    NativeAdHelper nativeAds = new NativeAdHelper(21);
                                    String string = getString(R.string.splashInnerStart);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                    nativeAds.loadInterstitialAd(this, string, NativeAdHelper.isPremium, true, new SessionEventHandler(28));
                                }
                                loadAd();

                                if (!NativeAdHelper.isPremium) {
                                    // The intro ad is requested only when none is cached. Premium
                                    // users instead get the ad frame hidden (8 is View.GONE).
                                    if (NativeAdCache.introNativeAd == null) {
                                        NativeAdHelper nativeAds = new NativeAdHelper(21);
                                        String string = getString(R.string.adLoader1By1);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        nativeAds.loadIntroAd(this, string, NativeAdHelper.isPremium, NetworkChecker.isConnected(this), new SessionEventHandler(28));
                                    }
                                } else {
                                    LanguageBinding s = binding;
                                    if (s == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    s.adFrame.setVisibility(8);
                                }
                                // This view event, with screen_name LFO1, is logged only on a
                                // first run.
                                Bundle bundle2 = new Bundle();
                                bundle2.putString("screen_name", "LFO1");
                                FirebaseAnalytics firebaseAnalytics3 = this.firebaseAnalytics;
                                if (firebaseAnalytics3 != null) {
                                    firebaseAnalytics3.logEvent("language_fo_scr1_view", bundle2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                                // The first-run default is the device language, for example "hi"
                                // on a device set to Hindi.
                                localLanguageCode = getSystemLocale().getLanguage();
                                Intrinsics.checkNotNullExpressionValue(localLanguageCode, "getLanguage(...)");
                            } else {
                                MyPrefManager prefManager = MyApplication.prefManager;
                                Intrinsics.checkNotNull(prefManager);
                                // Returning user: the saved code, or "en" when nothing was stored.
                                String s = ((SharedPreferences) prefManager.preferences).getString("APP_LANGUAGEs", "en");
                                Intrinsics.checkNotNullExpressionValue(s, "getDefaultLanguage(...)");
                                localLanguageCode = s;
                            }
                            this.appLanguage = localLanguageCode;
                            String string2 = "";

                            if (this.isFirstRun) {
                                string2 = getSystemLocale().getLanguage();
                                Intrinsics.checkNotNullExpressionValue(string2, "getLanguage(...)");
                            } else {
                                MyPrefManager prefManager2 = MyApplication.prefManager;
                                Intrinsics.checkNotNull(prefManager2);
                                string2 = ((SharedPreferences) prefManager2.preferences).getString("APP_LANGUAGEs", "en");
                                Intrinsics.checkNotNullExpressionValue(string2, "getDefaultLanguage(...)");
                            }
                            // This value is the one the selection pass below compares each entry's
                            // code against.
                            this.appLanguage = string2;
                            // The adapter receives langList before the list is filled. Because it
                            // holds the same ArrayList, the entries added below appear once
                            // notifyDataSetChanged runs near the end.
                            LanguageAdapter adapter2 = new LanguageAdapter(this, this, this.isFirstRun, this);
                            this.adapter = adapter2;
                            ArrayList arrayList = this.langList;
                            Intrinsics.checkNotNullParameter(arrayList, "langList");
                            adapter2.languages = arrayList;
                            adapter2.notifyDataSetChanged();

                            // Locks the screen to portrait (1) on every API level except 26.
                            if (Build.VERSION.SDK_INT != 26) {
                                setRequestedOrientation(1);
                            }

                            // Clearing first means onCreate always rebuilds the list from scratch.
                            arrayList.clear();
                            ArrayList arrayList2 = new ArrayList();
                            arrayList2.add(new LanguageItem("English", R.drawable.holo_us, "en", "(English)"));
                            arrayList2.add(new LanguageItem("Hindi", R.drawable.holo_in, "hi", "(\u0939\u093f\u0902\u0926\u0940)"));
                            arrayList2.add(new LanguageItem("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", R.drawable.arabic, "ar", "(\u0639\u0631\u0628\u064a)"));
                            arrayList2.add(new LanguageItem("Indonesian", R.drawable.indonesian, "in", "(bahasa Indonesia)"));
                            arrayList2.add(new LanguageItem("Malaysia", R.drawable.malaysia, "ms", "(Malaysia)"));

                            // The device language, used only to make sure its entry is among those
                            // shown.
                            String string = getSystemLocale().getLanguage();

                            // keep at most seven entries and make sure the system language is among them
                            List list;
                            // With the current five entries, 7 < 5 is false, so the else branch
                            // just copies all five. The trimming path only matters if this list
                            // grows past seven.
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
                                // The zero-item and one-item cases give read-only lists. Both are
                                // copied into a new ArrayList next, so shownLanguages stays
                                // mutable.
                                if (size == 0) {
                                    list = CollectionsKt.emptyList();
                                } else if (size == 1) {
                                    list = CollectionsKt.listOf(firstItems.get(0));
                                }
                            } else {
                                list = CollectionsKt.toList(arrayList2);
                            }
                            ArrayList shownLanguages = new ArrayList<>((Collection) list);
                            boolean systemLanguageShown = false;
                            for (Object item : shownLanguages) {
                                if (Intrinsics.areEqual(((LanguageItem) item).code, string)) {
                                    systemLanguageShown = true;
                                    break;
                                }
                            }
                            // If the trim cut the device language, its entry is appended after the
                            // kept ones. A device code that matches no entry adds nothing.
                            if (!systemLanguageShown) {
                                String str3 = string;
                                Object obj = null;
                                Iterator it = arrayList2.iterator();
                                while (true) {
                                    if (it.hasNext()) {
                                        Object next = it.next();
                                        if (Intrinsics.areEqual(((LanguageItem) next).code, str3)) {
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

                            // langList was cleared earlier, so it now holds exactly the shown
                            // entries in order.
                            arrayList.addAll(shownLanguages);

                            // select the app language, falling back to English
                            Iterator it2 = arrayList.iterator();
                            // Entries before the match are set unselected, the match is set
                            // selected, and the loop stops; later entries are left as constructed.
                            // When nothing matches, every entry has been set unselected and
                            // English is selected instead. For example, a first run on a French
                            // device selects "en".
                            while (true) {
                                if (it2.hasNext()) {
                                    LanguageItem languageModel2 = (LanguageItem) it2.next();
                                    if (Intrinsics.areEqual(languageModel2.code, this.appLanguage)) {
                                        languageModel2.selected = true;
                                        // On a first run the preselection alone raises the
                                        // app-wide flag. isLanguageChosen stays false, so the Next
                                        // button keeps the light tint until a tap.
                                        if (this.isFirstRun) {
                                            MyApplication.isLanguageSet = true;
                                        }
                                        selectedLanguageCode = languageModel2.code;
                                        break;
                                    }
                                    languageModel2.selected = false;
                                } else {
                                    Iterator it3 = arrayList.iterator();
                                    while (it3.hasNext()) {
                                        LanguageItem languageModel3 = (LanguageItem) it3.next();
                                        if (Intrinsics.areEqual(languageModel3.code, "en")) {
                                            if (this.isFirstRun) {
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
                            if (this.isFirstRun) {
                                // Finds the first selected entry so it can be moved to index 2.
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
                                if (indexOfSelected != 2 && indexOfSelected != -1 && indexOfSelected < arrayList.size()) {
                                    // Example: English selected at index 0. Removing it leaves
                                    // Hindi, Arabic, Indonesian, Malaysia; inserting at 2 gives
                                    // Hindi, Arabic, English, Indonesian, Malaysia. add(2, …)
                                    // needs at least two entries left after the removal.
                                    arrayList.add(2, (LanguageItem) arrayList.remove(indexOfSelected));
                                }
                            }

                            LanguageBinding s2 = binding;
                            if (s2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView recyclerView2 = s2.languageList;
                            // A span count of 1 gives a single-column vertical list.
                            recyclerView2.setLayoutManager(new GridLayoutManager(this, 1));


                            LanguageBinding s3 = binding;
                            if (s3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            LanguageAdapter adapter3 = this.adapter;
                            if (adapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            s3.languageList.setAdapter(adapter3);
                            RecyclerView.Adapter baseAdapter = this.adapter;
                            if (baseAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                            // Needed because entries were added to the shared list after the
                            // adapter's first notify.
                            baseAdapter.notifyDataSetChanged();
                            setButtonTint(this.isLanguageChosen);
                            LanguageBinding s4 = binding;
                            if (s4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            s4.nextButton.setOnClickListener(new ActivityClickListener(13, this));
                            return;
                        }

                    }
                }
            }


        }

        // Reached only when one of the five looked-up views is missing. The message names the
        // resource ID that i2 held at that point.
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
