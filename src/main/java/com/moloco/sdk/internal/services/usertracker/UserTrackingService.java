/*
 * Contract of three suspend functions for the user tracking id: storeId takes a string, loadId
 * resolves to one, and clearUserData completes with Unit.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserTrackingService {
    @Nullable
    Object clearUserData(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object loadId(@NotNull Continuation<? super String> continuation);

    @Nullable
    Object storeId(@NotNull String userData, @NotNull Continuation<? super Unit> continuation);
}
