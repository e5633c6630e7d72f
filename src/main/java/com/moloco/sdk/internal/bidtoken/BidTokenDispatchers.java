/*
 * Keeps Kotlin's IO coroutine dispatcher in a static field that is read once at class load, and
 * returns it from an accessor.
 */
package com.moloco.sdk.internal.bidtoken;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

// Dispatchers for bidtoken operations
public final class BidTokenDispatchers {
    @NotNull
    public static final CoroutineContext ioContext;

    static {
        // Dispatchers.getIO is read only here, so every caller gets this one context and the final
        // field never changes.
        ioContext = Dispatchers.getIO();
    }

    public static final CoroutineContext ioContext() {
        return ioContext;
    }
}
