package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import ads.ActionCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.renlarex.easyurdu.Activity.MainActivity;
import com.renlarex.easyurdu.Activity.SplashActivity;
import com.renlarex.easyurdu.languagemodule.LanguageChangerActivity;
import prefs.AppSettings;

/**
 * The same class serves as both the success and the failure callback in ConsentRequestCoroutine.
 * On success the consent form is shown if one is required, and ConsentUpdateHandler carries on.
 */
public final class SplashConsentCallback implements ActionCallback,
        ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final SplashActivity activity;

    public SplashConsentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentUpdateHandler(activity));
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        int index = SplashActivity.INITIAL_DELAY;
        SplashActivity activity = this.activity;

        activity.getClass();
        Log.w("TAG_ConsentError", "Consent gathering failed: " + error.getMessage());
        SharedPreferences sp = activity.getApplicationContext().getSharedPreferences("keyboard", 0);
        SharedPreferences.Editor editor = sp.edit();
        // A failure stores FIRSTENTER as false, the opposite of the success path, before moving
        // on.
        editor.putBoolean("FIRSTENTER", false);
        editor.apply();
        activity.navigateNext();
    }

    @Override
    public void onAction() {
        int index = SplashActivity.INITIAL_DELAY;
        SplashActivity activity = this.activity;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        boolean result = AppSettings.isFirstRun(activity);
        // The value from AppSettings.isFirstRun picks the first screen: LanguageChangerActivity
        // when true, MainActivity otherwise. finishAffinity() then closes the splash and every
        // activity below it in the task.
        Class<?> nextActivityClass = result
                ? LanguageChangerActivity.class
                : MainActivity.class;

        Intent intent = new Intent(activity, nextActivityClass);
        activity.startActivity(intent);
        activity.finishAffinity();
    }
}
