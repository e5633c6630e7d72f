// Stand-in for the Ignite authenticator's event factory (not served here): the event is the error and its code.
package com.welsavel.ignite.authenticator.utils.events;

public class EventFactory {
    public static Object create(Exception exception, com.welsavel.ignite.authenticator.events.ErrorCode code) { return code + ": " + exception; }
}
