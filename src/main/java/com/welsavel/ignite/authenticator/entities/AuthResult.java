/*
 * Immutable outcome of an authentication attempt: a success flag paired with a message.
 */
package com.welsavel.ignite.authenticator.entities;

public final class AuthResult {
    public final String message;
    public final boolean success;

    public AuthResult(boolean success, String message) {
        this.message = message;
        this.success = success;
    }
}
