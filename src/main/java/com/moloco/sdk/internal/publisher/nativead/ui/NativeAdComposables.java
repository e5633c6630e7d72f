/*
 * Exposes the boxContent function from NativeAdComposableSingletons through a static field and a
 * matching accessor. Its type takes a BoxScope, a Boolean, a no-argument callback, a Composer and
 * an Integer, and returns Unit.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import org.jetbrains.annotations.NotNull;

public final class NativeAdComposables {
    @NotNull
    public static final Function5<BoxScope, Boolean, Function0<Unit>, Composer, Integer, Unit> composable;

    static {
        // Read once at class initialization, so every call to composable() returns this same
        // reference.
        composable = NativeAdComposableSingletons.boxContent;
    }

    @NotNull
    public static final Function5<BoxScope, Boolean, Function0<Unit>, Composer, Integer, Unit> composable() {
        return composable;
    }
}
