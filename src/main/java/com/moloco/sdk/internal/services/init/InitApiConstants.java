/*
 * Holds the API_NAME label "InitApi" for the init service package.
 */
package com.moloco.sdk.internal.services.init;

import org.jetbrains.annotations.NotNull;

public final class InitApiConstants {
    @NotNull
    public static final String API_NAME = "InitApi";
}
