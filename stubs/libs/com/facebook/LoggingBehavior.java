// Stand-in for the Facebook SDK's com.facebook.LoggingBehavior (not served).
package com.facebook;

public enum LoggingBehavior {
    /**
     * This stub has only APP_EVENTS, while the SDK's enum has more behaviors.
     */
    APP_EVENTS
}
