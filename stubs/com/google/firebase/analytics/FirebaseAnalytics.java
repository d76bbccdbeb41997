// Stand-in for the Firebase SDK (com.google.firebase), not the real SDK: nothing is sent to or received from Firebase;
// calls complete locally.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Nothing is logged or sent. */
    public void logEvent(String name, Bundle params) {
    }
}
