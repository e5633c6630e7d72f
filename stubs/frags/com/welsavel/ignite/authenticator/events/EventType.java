// Stand-in for the Ignite authenticator's event types (not served here).
package com.welsavel.ignite.authenticator.events;

public enum EventType {
    ENCRYPTION_EXCEPTION
}
