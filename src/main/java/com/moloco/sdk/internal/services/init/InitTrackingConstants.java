/*
 * Holds the API_NAME label "InitTrackingApi" for the init package.
 */
package com.moloco.sdk.internal.services.init;

import org.jetbrains.annotations.NotNull;

public final class InitTrackingConstants {
    @NotNull
    public static final String API_NAME = "InitTrackingApi";
}
