/*
 * Coroutine body that asks the consent SDK for an updated consent status. It uses the
 * ConsentInformation that SplashStartCoroutine stored on the splash activity and the parameters
 * that coroutine built. SplashStartCoroutine launches it on the IO dispatcher after setting
 * activity.adLoader, and both outcomes go to SplashConsentCallback.
 */
package app.listeners;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.renlarex.easyurdu.Activity.SplashActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsentRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;
    public final ConsentRequestParameters params;

    public ConsentRequestCoroutine(SplashActivity activity, ConsentRequestParameters params, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConsentRequestCoroutine(activity, params, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds a fresh instance bound to the new continuation and runs its body right
        // away; the body never suspends, so Unit is returned directly.
        ConsentRequestCoroutine created = (ConsentRequestCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        SplashActivity activity = this.activity;
        ConsentInformation adLoader = activity.adLoader;
        // Throws if adLoader was never assigned, so it must be set before this coroutine is
        // launched.
        if (adLoader == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }

        ConsentRequestParameters params = this.params;
        SplashConsentCallback onSuccess = new SplashConsentCallback(activity);
        SplashConsentCallback onFailure = new SplashConsentCallback(activity);

        // The SDK runs the request on its own executor, not on the calling thread.
        adLoader.requestConsentInfoUpdate(
                activity,
                params,
                onSuccess,
                onFailure
        );

        return Unit.INSTANCE;
    }
}
