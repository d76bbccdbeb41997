/*
 * Handles taps on the settings screen, with kind choosing the action. The actions open other app
 * screens, a store page or the privacy page, send a text share, show the input method picker, or
 * leave the screen. Every action works on the SettingActivity passed in, and kind values outside 0
 * to 9 open KeyStyleChangingActivity. Only the back action checks NativeAdHelper.isPremium, and it
 * shows a back interstitial first to other users.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renlarex.easyurdu.Activity.KeyStyleChangingActivity;
import com.renlarex.easyurdu.Activity.SettingActivity;
import com.renlarex.easyurdu.Activity.ThemesActivity;
import com.renlarex.easyurdu.IntroScreens.IntroScreenActivity;
import com.renlarex.easyurdu.R;
import com.renlarex.easyurdu.UrduPreferenceActivity;
import app.ads.NativeAdHelper;
import ads.BackInterstitial;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int kind;
    public SettingClickListener(SettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onClick(final View view) {
        SettingActivity settingActivity = this.activity;
        switch (kind) {
            default: {
                settingActivity.startActivity(new Intent(settingActivity, KeyStyleChangingActivity.class));
                return;
            }
            // Opens the developer's store page in whatever app handles the VIEW URL; if no app
            // does, ActivityNotFoundException is caught and the tap does nothing.
            case 9: {
                settingActivity.getClass();
                try {
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio+Labs")));
                    return;
                }
                catch (ActivityNotFoundException ex) {
                }
                return;
            }
            // Same pattern for the privacy policy page.
            case 8: {
                final int initial_VALUE = SettingActivity.INITIAL_VALUE;
                settingActivity.getClass();
                try {
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy")));
                    return;
                }
                catch (ActivityNotFoundException ex2) {
                }
                return;
            }
            // Shares a plain-text message that ends with a store link built from this app's
            // package name, so the link follows the installed package.
            case 7: {
                final int initial_VALUE2 = SettingActivity.INITIAL_VALUE;
                settingActivity.getClass();
                final Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                final StringBuilder sb = new StringBuilder();
                sb.append("Hey check out Fast Urdu Keyboard With Amazing Features app at: https://play.google.com/store/apps/details?id=");
                sb.append(settingActivity.getPackageName());
                intent.putExtra("android.intent.extra.TEXT", sb.toString());
                intent.setType("text/plain");
                settingActivity.startActivity(intent);
                return;
            }
            // Kinds 4 and 6 both open UrduPreferenceActivity.
            case 6: {
                settingActivity.startActivity(new Intent(settingActivity, UrduPreferenceActivity.class));
                return;
            }
            case 5: {
                settingActivity.startActivity(new Intent(settingActivity, ThemesActivity.class));
                return;
            }
            case 4: {
                settingActivity.startActivity(new Intent(settingActivity, UrduPreferenceActivity.class));
                return;
            }
            // getSystemService can return null, so the picker is shown only when a manager came
            // back; the manager is also kept in the activity's inputMethodManager field.
            case 3: {
                settingActivity.inputMethodManager = (InputMethodManager)settingActivity.getSystemService("input_method");
                final InputMethodManager inputMethodManager = settingActivity.inputMethodManager;
                if (inputMethodManager != null) {
                    inputMethodManager.showInputMethodPicker();
                    return;
                }
                return;
            }
            // Back action: non-premium users see the back interstitial first, and
            // BackNavigationCallback handles what follows; premium users leave at once.
            case 2: {
                if (!NativeAdHelper.isPremium) {
                    BackInterstitial.showThen(settingActivity, settingActivity, settingActivity.getString(R.string.popup_backinterstitial), new BackNavigationCallback(settingActivity, 0));
                    return;
                }
                settingActivity.finish();
                return;
            }
            case 1: {
                settingActivity.startActivity(new Intent(settingActivity, IntroScreenActivity.class));
                return;
            }
            // Rate action: opens this app's store listing, built from the package name; a missing
            // handler is caught and ignored.
            case 0: {
                settingActivity.getClass();
                try {
                    final StringBuilder sb2 = new StringBuilder();
                    sb2.append("http://play.google.com/store/apps/details?id=");
                    sb2.append(settingActivity.getPackageName());
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb2.toString())));
                    return;
                }
                catch (ActivityNotFoundException ex3) {

                }
            }
        }
    }
}
