/*
 * Contract of two suspend functions: clearMref completes with Unit, and getMref resolves to a
 * String.
 */
package com.moloco.sdk.internal.services.usertracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MrefStore {
    @Nullable
    Object clearMref(@NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object getMref(@NotNull Continuation<? super String> continuation);
}
