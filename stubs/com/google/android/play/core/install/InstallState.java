// Stand-in for Google Play Core in-app updates (com.google.android.play:app-update), not the real library:
// update info always says no update is available.
package com.google.android.play.core.install;

/** Never produced here: no update is ever downloaded or installed. */
public abstract class InstallState {
    public abstract int installStatus();
}
