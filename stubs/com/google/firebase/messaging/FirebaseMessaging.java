// Stand-in for the Firebase SDK (com.google.firebase), not the real SDK: nothing is sent to or received from Firebase;
// calls complete locally.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    /** Needs FirebaseApp.initializeApp(Context) first, as the real one does. */
    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** Completes successfully; no subscription is sent anywhere. */
    public Task<Void> subscribeToTopic(String topic) {
        // The topic is not checked here, while Firebase throws IllegalArgumentException for a name
        // outside its topic pattern.
        return Tasks.forResult(null);
    }
}
