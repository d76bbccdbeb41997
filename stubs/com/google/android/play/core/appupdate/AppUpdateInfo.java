// Stand-in for Google Play Core in-app updates (com.google.android.play:app-update), not the real library:
// update info always says no update is available.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;

/** Says no update is available, so no update type is allowed. */
public class AppUpdateInfo {
    AppUpdateInfo() {
    }

    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        return false;
    }
}
