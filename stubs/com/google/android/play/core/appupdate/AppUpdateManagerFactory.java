// Stand-in for Google Play Core in-app updates (com.google.android.play:app-update), not the real library:
// update info always says no update is available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager() {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                // Completes at once with the no-update info, where the real manager asks the Play
                // Store asynchronously.
                return Tasks.forResult(new AppUpdateInfo());
            }

            /** No install ever runs here, so a listener is never called. */
            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
            }

            /** Returns false: no update type is allowed, so no flow starts. */
            @Override
            public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                                    Activity activity, int requestCode) {
                return false;
            }

            @Override
            public Task<Void> completeUpdate() {
                return Tasks.forException(new IllegalStateException("No update has been downloaded."));
            }
        };
    }
}
