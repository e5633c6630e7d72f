/*
 * Declares two reporting entry points: one for a named error with a message and details, and one
 * for a raw Throwable.
 */
package com.moloco.sdk.internal.error.api;

import com.moloco.sdk.internal.error.ErrorDetails;

import org.jetbrains.annotations.NotNull;

public interface ErrorReportingApi {
    void reportError(@NotNull String errorName, @NotNull String message, @NotNull ErrorDetails details);

    void reportThrowable(@NotNull Throwable throwable);
}
