package app.listeners;

import H5.y_2;

import com.renlarex.easyurdu.Activity.SplashActivity;

import java.util.concurrent.Executor;

import q3.T_2;

/**
 * Sends the consent request through adLoader, using one SplashConsentCallback for success and
 * another for failure.
 */
public final class ConsentRequestCoroutine extends r5.g implements x5.p_2 {
    public final SplashActivity activity;
    public final j4.a_2 params;

    public ConsentRequestCoroutine(SplashActivity activity, j4.a_2 params, p5.d completion) {
        super(2, completion);
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final p5.d f(Object value, p5.d completion) {
        return new ConsentRequestCoroutine(activity, params, completion);
    }

    @Override
    public final Object i(Object p1, Object p2) {
        ConsentRequestCoroutine created = (ConsentRequestCoroutine) f((y_2) p1, (p5.d) p2);
        n5.h_2 unit = n5.h_2.a;
        created.n(unit);
        return unit;
    }

    @Override
    public final Object n(Object result) {
        a.a_2.u(result);
        SplashActivity activity = this.activity;
        T_2 adLoader = activity.adLoader;
        // adLoader has to be set by SplashStartCoroutine before this runs, or the coroutine
        // throws.
        if (adLoader == null) {
            y5.h_2.h("consentInformation");
            throw null;
        }

        j4.a_2 params = this.params;
        SplashConsentCallback onSuccess = new SplashConsentCallback(activity);
        SplashConsentCallback onFailure = new SplashConsentCallback(activity);

        Object lock = adLoader.c;
        // The flag is written while holding adLoader.c, so any code that synchronizes on the same
        // object sees the update.
        synchronized (lock) {
            adLoader.d = true;
        }

        q3.c_2 connectivityMonitor = adLoader.b;
        connectivityMonitor.getClass();

        // The task runs on the executor held by connectivityMonitor, not on the calling thread.
        g1.m_2 task = new g1.m_2(
                connectivityMonitor,
                activity,
                params,
                onSuccess,
                onFailure
        );

        ((Executor) connectivityMonitor.t).execute(task);

        return n5.h_2.a;
    }
}
