package app.listeners;

import H5.A_2;
import H5.I_2;
import H5.y_2;

import android.view.View;

import app.ads.NativeAdHelper;
import com.airbnb.lottie.LottieAnimationView;
import com.renlarex.easyurdu.Activity.SplashActivity;
import com.renlarex.easyurdu.R;
import firstad.FirstAdCallback;
import secondad.SecondAdCallback;
import tasks.FocusRunnable;
import util.DeviceCheck;

import q3.M_2;
import q3.T_2;

/**
 * Splash startup step that either starts the consent request and ad preloads, or shows the
 * animation and schedules a delayed runnable.
 */
public final class SplashStartCoroutine extends r5.g implements x5.p_2 {
    public final SplashActivity activity;

    public SplashStartCoroutine(SplashActivity activity, p5.d p1) {
        super(2, p1);
        this.activity = activity;
    }

    @Override
    public final p5.d f(Object value, p5.d p1) {
        return new SplashStartCoroutine(activity, p1);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        SplashStartCoroutine _create = (SplashStartCoroutine) f((y_2) p1, (p5.d) p2);
        n5.h_2 unit = n5.h_2.a;
        _create.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object p0) {
        a.a_2.u(p0);
        SplashActivity activity = this.activity;
        if (com.bumptech.glide.c_2.i(activity)) {
            int index = SplashActivity.INITIAL_DELAY;
            j4.a_2 reqParams = new j4.a_2();
            reqParams.a = false;

            j4.a_2 consentReqParams = new j4.a_2();
            // This copies the flag from reqParams, so both objects hold false.
            consentReqParams.a = reqParams.a;

            M_2 consentInformation = (M_2) q3.c_2.c(activity).x;

            T_2 adLoader = (T_2) consentInformation.a_4();
            y5.h_2.d(adLoader, "getConsentInformation(...)");

            // This must be assigned before ConsentRequestCoroutine is launched, because that
            // coroutine throws when adLoader is null.
            activity.adLoader = adLoader;

            A_2.l(
                    A_2.a(I_2.b),
                    0,
                    new ConsentRequestCoroutine(activity, consentReqParams, null),
                    3
            );

            // The two native ads are only preloaded for non-premium users. Both use the same
            // device check and start alongside the consent request.
            if (!NativeAdHelper.isPremium) {
                boolean greaterThan6000 = DeviceCheck.isCapable(activity);

                NativeAdHelper adHelper = new NativeAdHelper(21);
                adHelper.loadLanguageAd(activity, activity.getString(R.string.firstlanguage_native),
                        NativeAdHelper.isPremium, greaterThan6000,
                        new FirstAdCallback(15));

                NativeAdHelper adHelperIntool = new NativeAdHelper(21);
                adHelperIntool.loadLanguageSecondAd(activity, activity.getString(R.string.secondlanguage_native),
                        NativeAdHelper.isPremium, greaterThan6000,
                        new SecondAdCallback(15));
            }
        } else {
            int index = SplashActivity.INITIAL_DELAY;
            ((LottieAnimationView) activity.getBinding().animationView).setVisibility(View.VISIBLE);
            // The same check was just false to reach this branch, so the delay is 4000 ms unless
            // the result changes between the two calls.
            int speed = com.bumptech.glide.c_2.i(activity) ? 10000 : 4000;
            ((LottieAnimationView) activity.getBinding().animationView)
                    .postDelayed(new FocusRunnable(10, activity), speed);
        }
        return n5.h_2.a;
    }
}
