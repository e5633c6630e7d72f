/*
 * Wraps RemoteAction construction in a static helper that passes icon, title, content description
 * and pending intent straight to the constructor.
 */
package com.jalrilio.duanju.ui.home.detail;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.drawable.Icon;

public final class RemoteActions {

    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence contentDescription, PendingIntent intent) {
        return new RemoteAction(icon, title, contentDescription, intent);
    }

}
