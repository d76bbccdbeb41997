/*
 * Runs when the consent form flow ends, whether or not a form was shown: it logs any form error,
 * records whether ads may now be requested, and starts the splash delay. The flag is stored in the
 * keyboard preferences under FIRSTENTER, the same key the failure path in SplashConsentCallback
 * sets to false.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.renlarex.easyurdu.Activity.SplashActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ConsentUpdateHandler implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashActivity activity;

    public ConsentUpdateHandler(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError p0) {
        int index = SplashActivity.INITIAL_DELAY;
        SplashActivity activity = this.activity;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null error means the flow ended normally; only a non-null one is logged.
        if (p0 != null) {
            Log.w("TAG_ConsentError", "Error: " + p0.getErrorCode() + ", " + p0.getMessage());
        }

        ConsentInformation adLoader = activity.adLoader;
        if (adLoader == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }

        boolean canRequest = adLoader.canRequestAds();

        // Mode 0 is Context.MODE_PRIVATE. apply() writes in the background, so the value is
        // visible in memory at once but may reach disk after the coroutine below has started.
        SharedPreferences sp = activity.getApplicationContext()
                .getSharedPreferences("keyboard", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("FIRSTENTER", canRequest);
        editor.apply();

        CoroutineDispatcher mainDispatcher = Dispatchers.getDefault();

        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SplashDelayCoroutine(activity, null)
        );
    }
}
