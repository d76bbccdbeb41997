// Stand-in for the Firebase SDK (com.google.firebase), not the real SDK: nothing is sent to or received from Firebase;
// calls complete locally.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A message as its Bundle holds it. Keys "google.*", "gcm.*", "from", "message_type" and
 * "collapse_key" are not data; "gcm.notification.title"/"gcm.notification.body" (or "gcm.n.title"/"gcm.n.body")
 * make up the notification.
 */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                String value = bundle.getString(key);
                if (value != null) {
                    data.put(key, value);
                }
            }
        }
        return Collections.unmodifiableMap(data);
    }

    /** Null when the bundle has neither a notification title nor a body. */
    public Notification getNotification() {
        String title = notificationValue("title");
        String body = notificationValue("body");
        // Whether a title or body is present decides this here, while Firebase gives a
        // notification only when the bundle's gcm.n.e flag is 1.
        if (title == null && body == null) {
            return null;
        }
        return new Notification(title, body);
    }

    private String notificationValue(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
