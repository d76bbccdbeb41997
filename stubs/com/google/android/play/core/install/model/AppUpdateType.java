// Stand-in for Google Play Core in-app updates (com.google.android.play:app-update), not the real library:
// update info always says no update is available.
package com.google.android.play.core.install.model;

public @interface AppUpdateType {
    int FLEXIBLE = 0;
    int IMMEDIATE = 1;
}
