/*
 * Holds one constant string that names the analytics service.
 */
package com.moloco.sdk.internal.services.analytics;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsServiceNames {

    @NotNull
    public static final String SERVICE_NAME = "AnalyticsService";
}
