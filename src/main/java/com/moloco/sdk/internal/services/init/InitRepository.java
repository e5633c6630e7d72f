/*
 * Contract for fetching and caching the SDK init response. fetch is a compiled suspend function
 * that resolves to SdkResults of the response or an InitStep, and getCachedResponse returns the
 * held response or null.
 */
package com.moloco.sdk.internal.services.init;

import androidx.annotation.VisibleForTesting;

import com.moloco.sdk.Init;
import com.moloco.sdk.internal.SdkResults;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitRepository {
    @Nullable
    Object fetch(@NotNull String appKey, @NotNull MediationInfo mediationInfo,
            @NotNull Continuation<? super SdkResults<Init.SDKInitResponse, InitStep>> continuation);

    @Nullable
    Init.SDKInitResponse getCachedResponse();

    /**
     * otherwise = 5 is the androidx NONE level, so clearing the cache is meant for tests only.
     */
    @VisibleForTesting(otherwise = 5)
    @Nullable
    Object clearCachedResponse(@NotNull Continuation<? super Unit> continuation);
}
