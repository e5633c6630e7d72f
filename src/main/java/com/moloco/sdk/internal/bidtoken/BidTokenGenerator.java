package com.moloco.sdk.internal.bidtoken;

import com.moloco.sdk.internal.SdkError;
import com.moloco.sdk.internal.SdkResults;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend signature: the trailing Continuation receives the result, and payload must be
 * non-null.
 */
public interface BidTokenGenerator {
    /**
     * @return SdkResults containing BidTokenTtl on success or SdkError on failure
     */
    @Nullable
    Object generate(@NotNull String payload, @NotNull Continuation<? super SdkResults<BidTokenTtl, SdkError>> continuation);
}
