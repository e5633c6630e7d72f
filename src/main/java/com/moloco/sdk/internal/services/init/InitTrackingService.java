/*
 * Contract of two suspend functions that record the start of tracking and each InitStep, both
 * stamped with a millisecond time the caller supplies.
 */
package com.moloco.sdk.internal.services.init;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitTrackingService {
    @Nullable
    Object startTracking(long timeMs, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object trackStep(@NotNull InitStep initStep, long timeMs, @NotNull Continuation<? super Unit> continuation);
}
