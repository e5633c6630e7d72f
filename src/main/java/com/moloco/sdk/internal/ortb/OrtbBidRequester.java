package com.moloco.sdk.internal.ortb;

import com.moloco.sdk.internal.SdkResults;
import com.moloco.sdk.internal.ortb.model.BidResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend form: the Continuation receives the SdkResults, and payload must be non-null.
 */
public interface OrtbBidRequester {
    // Returns SdkResults with a BidResponse on success, or an Exception on failure.
    @Nullable
    Object parse(@NotNull String payload, @NotNull Continuation<? super SdkResults<BidResponse, Exception>> continuation);
}
