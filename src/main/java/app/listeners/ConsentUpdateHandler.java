package app.listeners;

import H5.A_2;
import H5.I_2;

import android.content.SharedPreferences;
import android.util.Log;

import com.renlarex.easyurdu.Activity.SplashActivity;

import q3.T_2;

public final class ConsentUpdateHandler {
    public final SplashActivity activity;

    public ConsentUpdateHandler(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * A non-null p0 is only logged and the flow carries on. A null adLoader throws before anything
     * is stored.
     */
    public final void onConsentUpdate(D4.a_2 p0) {
        int index = SplashActivity.INITIAL_DELAY;
        SplashActivity activity = this.activity;

        y5.h_2.e(activity, "this$0");
        if (p0 != null) {
            Log.w("TAG_ConsentError", "Error: " + p0.a + ", " + p0.b);
        }

        T_2 adLoader = activity.adLoader;
        if (adLoader == null) {
            y5.h_2.h("consentInformation");
            throw null;
        }

        // The result is saved as FIRSTENTER in the "keyboard" preferences with apply(), which
        // writes asynchronously. SplashDelayCoroutine is launched afterwards.
        boolean canRequest = adLoader.a();

        SharedPreferences sp = activity.getApplicationContext()
                .getSharedPreferences("keyboard", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("FIRSTENTER", canRequest);
        editor.apply();

        O5.d mainDispatcher = I_2.a;

        A_2.l(
                A_2.a(M5.o_2.a),
                0,
                new SplashDelayCoroutine(activity, null),
                3
        );
    }
}
