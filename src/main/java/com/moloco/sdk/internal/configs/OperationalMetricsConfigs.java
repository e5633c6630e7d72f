/*
 * Provides a fixed endpoint string and a default MetricsEndpointConfig. The config is built once
 * at class load from the same string literal and the number 600, and both are returned through
 * accessors.
 */
package com.moloco.sdk.internal.configs;

import androidx.annotation.VisibleForTesting;

import org.jetbrains.annotations.NotNull;

public final class OperationalMetricsConfigs {

    @NotNull
    public static final String endpoint = "https://metrics-api.example/v1/sdk/send/metrics/operational";

    @NotNull
    public static final MetricsEndpointConfig defaultConfig;

    static {
        // The literal is written out again here instead of being read from endpoint, so editing
        // one constant leaves the other unchanged.
        defaultConfig = new MetricsEndpointConfig("https://metrics-api.example/v1/sdk/send/metrics/operational",
                600);
    }

    @NotNull
    public static final String endpoint() {
        return endpoint;
    }

    @NotNull
    public static final MetricsEndpointConfig defaultConfig() {
        return defaultConfig;
    }

    /**
     * The body is empty, so the call changes nothing; both static fields are final in any case.
     */
    @VisibleForTesting(otherwise = 2)
    public static void resetForTesting() {
    }
}
