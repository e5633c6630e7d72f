// Stand-in for the Ignite authenticator's event reporter (not served here): reports nowhere.
package com.welsavel.ignite.authenticator.events;

public class EventReporter {
    public static void report(EventType type, Object event) { }
}
