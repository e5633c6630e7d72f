/*
 * Contract for turning an SDK init response into a non-null object of the type getTargetType
 * reports.
 */
package com.moloco.sdk.internal.services.config.handlers;

import com.moloco.sdk.Init;

import org.jetbrains.annotations.NotNull;

public interface ConfigHandler {
    @NotNull
    Class<?> getTargetType();

    @NotNull
    Object handle(@NotNull Init.SDKInitResponse response);
}
