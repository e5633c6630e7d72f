/*
 * Declares a single error-reporting call and a static helper for default arguments. The helper
 * fills in a default ErrorDetails when the mask asks for it, then passes the call to the given
 * reporter.
 */
package com.moloco.sdk.internal.error;

import org.jetbrains.annotations.NotNull;

public interface ErrorReporter {
    public static final class ErrorReporterDefaults {
        // Uses default details when bit 2 of the mask is set.
        public static void reportError$default(ErrorReporter errorReporter, String name,
                ErrorDetails details, int defaultsMask, Object superMarker) {
            // A non-null marker is rejected with UnsupportedOperationException before the mask is
            // read.
            if (superMarker != null) {
                throw new UnsupportedOperationException(
                        "Super calls with default arguments not supported in this target, function: reportError");
            }
            // Example: a mask of 2 or 3 replaces the caller's details with a new
            // ErrorDetails(null, 1, null), while 0 or 1 passes the caller's details through
            // unchanged.
            if ((defaultsMask & 2) != 0) {
                details = new ErrorDetails(null, 1, null);
            }
            errorReporter.reportError(name, details);
        }
    }

    void reportError(@NotNull String name, @NotNull ErrorDetails details);
}
