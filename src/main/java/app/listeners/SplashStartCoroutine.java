/*
 * Decides how the splash screen starts. On first run, as reported by AppSettings.isFirstRun, it
 * stores a ConsentInformation on the activity and launches ConsentRequestCoroutine on the IO
 * dispatcher to fetch the consent status. For non-premium users it then preloads two native ads
 * through loadLanguageAd and loadLanguageSecondAd. Otherwise it shows the Lottie animation and
 * posts FocusRunnable to run after a delay.
 */
package app.listeners;

import android.view.View;

import app.ads.NativeAdHelper;
import app.network.NetworkChecker;
import app.sessions.SessionEventHandler;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.renlarex.easyurdu.Activity.SplashActivity;
import com.renlarex.easyurdu.R;
import runnables.FocusRunnable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import prefs.AppSettings;

public final class SplashStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashStartCoroutine(SplashActivity activity, Continuation p1) {
        super(2, p1);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation p1) {
        return new SplashStartCoroutine(activity, p1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke creates a new instance for the given continuation and runs the body at once; the
        // body does not suspend.
        SplashStartCoroutine _create = (SplashStartCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        _create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        kotlin.ResultKt.throwOnFailure(p0);
        SplashActivity activity = this.activity;
        if (AppSettings.isFirstRun(activity)) {
            int index = SplashActivity.INITIAL_DELAY;
            ConsentRequestParameters.Builder reqParams = new ConsentRequestParameters.Builder();
            reqParams.setTagForUnderAgeOfConsent(false);

            // The parameters built from reqParams, so they hold the same flag, false.
            ConsentRequestParameters consentReqParams = reqParams.build();

            ConsentInformation adLoader = UserMessagingPlatform.getConsentInformation(activity);

            // Must be assigned before the launch below, because ConsentRequestCoroutine reads
            // adLoader and throws if it is unset.
            activity.adLoader = adLoader;

            BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new ConsentRequestCoroutine(activity, consentReqParams, null)
            );

            if (!NativeAdHelper.isPremium) {
                // greaterThan6000 holds the result of NetworkChecker.isConnected and is passed to
                // both ad loads.
                boolean greaterThan6000 = NetworkChecker.isConnected(activity);

                // Each ad uses its own NativeAdHelper instance and its own ad unit string
                // resource.
                NativeAdHelper adHelper = new NativeAdHelper(21);
                adHelper.loadLanguageAd(activity, activity.getString(R.string.firstlanguage_native),
                        NativeAdHelper.isPremium, greaterThan6000,
                        new SessionEventHandler(15));

                NativeAdHelper adHelperIntool = new NativeAdHelper(21);
                adHelperIntool.loadLanguageSecondAd(activity, activity.getString(R.string.secondlanguage_native),
                        NativeAdHelper.isPremium, greaterThan6000,
                        new SessionEventHandler(15));
            }
        } else {
            int index = SplashActivity.INITIAL_DELAY;
            ((LottieAnimationView) activity.getBinding().animationView).setVisibility(View.VISIBLE);
            // This branch runs only after isFirstRun returned false, so unless that value changes
            // between the two reads the delay is 4000 ms, not 10000.
            int speed = AppSettings.isFirstRun(activity) ? 10000 : 4000;
            ((LottieAnimationView) activity.getBinding().animationView)
                    .postDelayed(new FocusRunnable(10, activity), speed);
        }
        return Unit.INSTANCE;
    }
}
