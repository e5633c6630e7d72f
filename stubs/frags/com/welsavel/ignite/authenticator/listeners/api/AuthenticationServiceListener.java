// Stand-in for the Ignite authenticator's service listener (not served here).
package com.welsavel.ignite.authenticator.listeners.api;

public interface AuthenticationServiceListener {
}
