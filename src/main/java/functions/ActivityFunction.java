/*
 * Receives the AppUpdateInfo from an update check. When an update is available and may be
 * installed as an immediate update, it starts the Play immediate-update flow hosted by the
 * activity. invoke is the only entry point; it casts its argument, so it must be given an
 * AppUpdateInfo, and it always returns Unit.
 */
package functions;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.renlarex.easyurdu.Activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 3 (target MainActivity): given the app's update info, starts the update when one is available. */
public final class ActivityFunction implements Function1 {
    /** Request code of the update flow; no result is handled. */
    public static final int UPDATE_REQUEST_CODE = 100;

    public final int kind;
    public final MainActivity activity;

    public ActivityFunction(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        // Both checks are needed, because an update can be available yet allowed only as a
        // flexible update; in that case nothing starts.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                // A fresh manager is created on each call, and the activity both hosts the flow
                // and is the one that would receive its result.
                AppUpdateManagerFactory.create(activity).startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // The update screen could not be opened; the app goes on without it.
            }
        }
        return Unit.INSTANCE;
    }
}
