// Stand-in for Google Play Core in-app updates (com.google.android.play:app-update), not the real library:
// update info always says no update is available.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
