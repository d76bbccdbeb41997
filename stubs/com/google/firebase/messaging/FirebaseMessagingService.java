// Stand-in for the Firebase SDK (com.google.firebase), not the real SDK: nothing is sent to or received from Firebase;
// calls complete locally.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Nothing delivers messages here; a caller may hand one to onMessageReceived itself. */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Null here; the real service returns a binder through which messages arrive.
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
