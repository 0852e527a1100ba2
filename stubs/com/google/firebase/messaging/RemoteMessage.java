package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * Stand-in for Firebase Cloud Messaging's push message: a message built from the Bundle that the
 * push service would deliver, whose notification part is its "title" and "body".
 */
public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        return data.containsKey("title") || data.containsKey("body") ? new Notification() : null;
    }

    public class Notification {
        public String getTitle() {
            return data.getString("title");
        }

        public String getBody() {
            return data.getString("body");
        }
    }
}
