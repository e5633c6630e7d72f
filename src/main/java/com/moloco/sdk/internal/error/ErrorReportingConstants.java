/*
 * Holds the string tag used for error reporting; the test reset hook has an empty body and changes
 * nothing.
 */
package com.moloco.sdk.internal.error;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

public final class ErrorReportingConstants {

    @NotNull
    public static final String tag = "ReportSDKError";

    @VisibleForTesting
    public static void resetForTesting() {
    }
}
