/*
 * Routes clicks from many screens through one listener: the int given to the constructor picks a
 * branch, and the Object must be the matching screen, dialog, binding or helper, or that branch's
 * cast fails. Most branches handle a back or next tap. They finish the screen, open another
 * activity, or first load an interstitial and hand the rest to a completion listener.
 * MyApplication.interstitialCounter is shared by several branches here and by
 * ThemesRedirectListener, so taps on one screen change when another screen shows its ad.
 * NativeAdHelper.isPremium skips the ad in every branch that loads one.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import ads.InterstitialAdManager;
import app.ads.NativeAdHelper;
import app.textactions.TexttoEmojiFinishListener;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.TestKeyBoardActivity;
import com.renlarex.easyurdu.Activity.ThemesActivity;
import com.renlarex.easyurdu.IntroScreens.IntroScreenActivity;
import com.renlarex.easyurdu.NewIntroScreen.NewIntroScreen;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.TextToolsActivities.PoetryClasses.PoetryCategoriesActivity;
import com.renlarex.easyurdu.TextToolsActivities.PoetryClasses.PoetryListActivity;
import com.renlarex.easyurdu.TextToolsActivities.StylishFonts.FontsStylishActivity;
import com.renlarex.easyurdu.TextToolsActivities.TexttoEmojiActivity;
import com.renlarex.easyurdu.Utils.MyApplication;
import com.renlarex.easyurdu.languagemodule.LanguageChangerActivity;
import databinding.PoetryBinding;
import kotlin.jvm.internal.Intrinsics;
import layouts.IntroScreenBinding;
import fonts.FontsFinishListener;
import poetry.PoetryListFinishListener;
import prefs.MyPrefManager;
import slider.SliderItem;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Object the chosen branch casts and acts on; its type has to match kind.
     */
    public final Object target;
    /**
     * Branch selector; any value other than 0 to 12 falls into the default language branch.
     */
    public final int kind;
    public ActivityClickListener(int n, Object target) {
        this.kind = n;
        this.target = target;
    }
    @Override
    public final void onClick(final View view) {
        final Object o = this.target;
        switch (this.kind) {
            // Continue tap on the language screen: saves the selected code and opens the intro
            // flow.
            default: {
                MyPrefManager prefManager;
                final String x = LanguageChangerActivity.selectedLanguageCode;
                final LanguageChangerActivity languageActivity = (LanguageChangerActivity) o;
                Intrinsics.checkNotNullParameter(languageActivity, "this$0");

                // The branch only moves on when isLanguageChosen is true. Otherwise it shows a
                // toast and the user stays on this screen.
                if(languageActivity.isLanguageChosen){
                    Log.e("VoiceChanger","LanguageSelected");

                    prefManager = MyApplication.prefManager;
                    Intrinsics.checkNotNull(prefManager);
                    final String s2 = LanguageChangerActivity.selectedLanguageCode;
                    // The shared preference manager's editor is used, and commit() writes
                    // synchronously, so the code is stored before this activity starts the next
                    // one and finishes.
                    final SharedPreferences.Editor edit = (SharedPreferences.Editor)prefManager.editor;
                    // Any code that reads the saved language has to use this exact key,
                    // APP_LANGUAGEs.
                    edit.putString("APP_LANGUAGEs",s2);
                    edit.commit();
                    Log.e("nextact", "Next ACT "+languageActivity.isFirstRun);

                    // Both outcomes open NewIntroScreen, so isFirstRun only affects the log line
                    // above.
                    if (languageActivity.isFirstRun) {
                        languageActivity.startActivity(new Intent(languageActivity, NewIntroScreen.class));
                    }
                    else {
                        languageActivity.startActivity(new Intent(languageActivity, NewIntroScreen.class));
                    }
                    // finish() removes the language screen, so going back from the intro does not
                    // return to it.
                    languageActivity.finish();
                }
                else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(languageActivity, "Please choose a language first", 0).show();
                    return;
                }
                return;
            }
            case 12: {
                final FontsStylishActivity fontsStylishActivity = (FontsStylishActivity)o;
                final int n = FontsStylishActivity.initialIndex;
                Intrinsics.checkNotNullParameter(fontsStylishActivity, "this$0");
                // Back tap on the stylish fonts screen. When the shared counter is 3, a
                // non-premium user gets an interstitial and the counter restarts at 0; what
                // happens after the ad is left to FontsFinishListener. Otherwise the counter grows
                // by one and the screen finishes at once, even for premium users. From 0, taps one
                // to three finish directly and the fourth loads the ad, unless other branches move
                // the counter in between.
                if (!NativeAdHelper.isPremium && MyApplication.interstitialCounter == 3) {
                    MyApplication.interstitialCounter = 0;
                    InterstitialAdManager.loadInterstitial(fontsStylishActivity, fontsStylishActivity.getString(R.string.popup_interstitial), new FontsFinishListener(fontsStylishActivity, 1));
                }
                else {
                    ++MyApplication.interstitialCounter;
                    fontsStylishActivity.finish();
                }
                return;
            }
            case 11: {
                final PoetryListActivity diceDialog = (PoetryListActivity)o;
                final int intValue = PoetryListActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(diceDialog, "this$0");
                // launchCounter at 0 or 3 loads an interstitial; any other value is incremented
                // and the screen finishes. Premium users always take the increment-and-finish
                // path.
                if (NativeAdHelper.isPremium || MyApplication.launchCounter != 0) {
                    if (NativeAdHelper.isPremium || MyApplication.launchCounter != 3) {
                        ++MyApplication.launchCounter;
                        diceDialog.finish();
                    }
                    else {
                        MyApplication.launchCounter = 1;

                        // The counter restarts at 1, not 0. From 0 the first tap shows the ad, the
                        // taps at 1 and 2 finish directly, and the tap at 3 shows the next ad, so
                        // ads come on taps 1, 4, 7 and so on.
                        InterstitialAdManager.loadInterstitial(diceDialog, diceDialog.getString(R.string.popup_interstitial),
                                new PoetryListFinishListener(diceDialog, 1));
                    }
                }
                else {
                    MyApplication.launchCounter = 1;

                    InterstitialAdManager.loadInterstitial(diceDialog, diceDialog.getString(R.string.popup_interstitial),
                            new PoetryListFinishListener(diceDialog, 1));
                }
                return;
            }
            // Returns to MainActivity and finishes the categories screen, with no ad check.
            case 10: {
                final PoetryCategoriesActivity poetryCategoriesActivity = (PoetryCategoriesActivity)o;
                final int n2 = PoetryCategoriesActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(poetryCategoriesActivity, "this$0");
                poetryCategoriesActivity.startActivity(new Intent(poetryCategoriesActivity, MainActivity.class));
                poetryCategoriesActivity.finish();
                return;
            }
            case 9: {
                final TexttoEmojiActivity textToolsActivity = (TexttoEmojiActivity)o;
                final int n3 = TexttoEmojiActivity.defaultMode;
                Intrinsics.checkNotNullParameter(textToolsActivity, "this$0");
                // Same pattern with a threshold of 2: from 0, two taps finish directly, and the
                // third loads the ad and resets the counter to 0. Premium users still increment
                // the counter here.
                final int interstitialCounter = MyApplication.interstitialCounter;
                if (interstitialCounter == 2 && !NativeAdHelper.isPremium) {
                    MyApplication.interstitialCounter = 0;
                    InterstitialAdManager.loadInterstitial(textToolsActivity, textToolsActivity.getString(R.string.popup_interstitial), new TexttoEmojiFinishListener(textToolsActivity, 1));
                }
                else {
                    MyApplication.interstitialCounter = interstitialCounter + 1;
                    textToolsActivity.finish();
                }
                return;
            }
            case 8: {
                final IntroScreenActivity introScreenActivity = (IntroScreenActivity)o;
                final int n4 = IntroScreenActivity.unset;
                Intrinsics.checkNotNullParameter(introScreenActivity, "this$0");
                // Next button of the intro pager: it moves one page forward until the last page,
                // then calls finishIntro(). With three slides, taps on pages 0 and 1 advance, and
                // the tap on page 2 ends the intro.
                final IntroScreenBinding binding = introScreenActivity.binding;
                // binding and sliderList are late-initialised; reading either before it is set
                // throws UninitializedPropertyAccessException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final int currentItem = ((ViewPager2)binding.pager).getCurrentItem();
                final SliderItem[] sliderList = introScreenActivity.sliderList;
                if (sliderList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sliderList");
                    throw null;
                }
                if (currentItem != sliderList.length - 1) {
                    final IntroScreenBinding binding2 = introScreenActivity.binding;
                    if (binding2 != null) {
                        ((ViewPager2)binding2.pager).setCurrentItem(currentItem + 1);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                introScreenActivity.finishIntro();
                return;
            }
            case 7: {
                ((com.google.android.material.datepicker.l_2)o).O();
                throw null;
            }
            case 6: {
                // Toggles the shown TextView between masked and plain text: a
                // PasswordTransformationMethod is removed, and any other state gets one.
                final a4.x_2 passwordDelegate = (a4.x_2)o;
                final TextView passwordEditText = passwordDelegate.f;
                if (passwordEditText != null) {
                    final int selectionEnd = passwordEditText.getSelectionEnd();
                    final TextView passwordEditText2 = passwordDelegate.f;
                    if (passwordEditText2 != null && passwordEditText2.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordDelegate.f.setTransformationMethod(null);
                    }
                    else {
                        passwordDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Puts the caret back at its offset from before the swap; getSelectionEnd()
                    // gives -1 when there is no selection, and that case is skipped.
                    if (selectionEnd >= 0) {
                        ((EditText)passwordDelegate.f).setSelection(selectionEnd);
                    }
                    passwordDelegate.q();
                }
                return;
            }
            case 5: {
                ((a4.k_2)o).u();
                return;
            }
            case 4: {
                // Clears the EditText when one is present; if the field is null, the tap does
                // nothing.
                final a4.d d = (a4.d)o;
                final EditText editText = d.i;
                if (editText == null) {
                    return;
                }
                final Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                d.q();
                return;
            }
            case 3: {
                final ThemesActivity themesActivity = (ThemesActivity)o;
                final int n5 = ThemesActivity.unset;
                Intrinsics.checkNotNullParameter(themesActivity, "this$0");
                // Themes screen tap towards MainActivity. At counter 2 a non-premium user gets an
                // interstitial, and ThemesRedirectListener sets the counter to 1 and opens
                // MainActivity once its onComplete runs. Otherwise the counter is set to 2 and
                // MainActivity opens directly. From 2 the taps therefore alternate: ad, direct,
                // ad, direct. The themes screen is not finished on either path.
                if (!NativeAdHelper.isPremium && MyApplication.interstitialCounter == 2) {
                    InterstitialAdManager.loadInterstitial(themesActivity, themesActivity.getString(R.string.popup_interstitial), new ThemesRedirectListener(themesActivity, 1));
                }
                else {
                    MyApplication.interstitialCounter = 2;
                    themesActivity.startActivity(new Intent(themesActivity, MainActivity.class));
                }
                return;
            }
            case 2: {
                final TestKeyBoardActivity testKeyBoardActivity = (TestKeyBoardActivity)o;
                final int initial_STATE = TestKeyBoardActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(testKeyBoardActivity, "this$0");
                // Intrinsics.areEqual treats a null homeSource as not equal to "home", so only a
                // screen opened from home by a non-premium user goes through the interstitial. On
                // that path TestKeyboardRedirectListener opens MainActivity without finishing this
                // screen, while the direct path finishes it.
                if (!Intrinsics.areEqual(testKeyBoardActivity.homeSource, "home") || NativeAdHelper.isPremium) {
                    testKeyBoardActivity.startActivity(new Intent(testKeyBoardActivity, MainActivity.class));
                    testKeyBoardActivity.finish();
                }
                else {
                    InterstitialAdManager.loadInterstitial(testKeyBoardActivity, testKeyBoardActivity.getString(R.string.popup_interstitial), new TestKeyboardRedirectListener(testKeyBoardActivity, 1));
                }
                return;
            }
            case 1: {
                final int index = MainActivity.defaultIndex;
                final PoetryBinding poetryBinding = (PoetryBinding)o;
                Intrinsics.checkNotNullParameter(poetryBinding, "$this_apply");
                final DrawerLayout d2 = poetryBinding.drawerLayout;
                // 8388611 is Gravity.START, the side of the main screen's drawer.
                if (d2.isDrawerOpen(8388611)) {
                    d2.closeDrawer(8388611);
                }
                else {
                    d2.openDrawer(8388611);
                }
                return;
            }
            case 0: {
                final int index2 = MainActivity.defaultIndex;
                final Dialog dialog = (Dialog)o;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
