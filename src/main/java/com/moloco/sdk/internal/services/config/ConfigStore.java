/*
 * Contract for configuration filled from an SDK init response: initialize takes the response,
 * getValue returns a string or null by key, and getOrDefault looks up by result class with a
 * fallback value.
 */
package com.moloco.sdk.internal.services.config;

import com.moloco.sdk.Init;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigStore {
    void initialize(@NotNull Init.SDKInitResponse response);

    boolean containsKey(@NotNull String key);

    @Nullable
    String getValue(@NotNull String key);

    <T> T getOrDefault(@NotNull Class<T> resultClass, T defaultValue);
}
