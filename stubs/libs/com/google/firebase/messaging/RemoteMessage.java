// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (not served): a push message's sender, data and
// notification.
package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data != null ? data : new LinkedHashMap<>();
        this.notification = notification;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * This stub holds only a body; Firebase's Notification also gives the title, icon, sound and
     * more.
     */
    public static final class Notification {

        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        /** The notification's body text. */
        public String getBody() {
            return body;
        }
    }
}
