/*
 * Holds the string constant VERSION, set to "v1", for this package.
 */
package com.moloco.sdk.internal.services.init;

import org.jetbrains.annotations.NotNull;

public final class ApiVersionConstants {
    @NotNull
    public static final String VERSION = "v1";
}
