// Stand-in for the ad SDK's native ad composable lambdas (com.moloco.sdk.internal.publisher.nativead.ui): the ad
// renderer is not rebuilt, so the box content draws nothing.
package com.moloco.sdk.internal.publisher.nativead.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class NativeAdComposableSingletons {
    public static final Function5<BoxScope, Boolean, Function0<Unit>, Composer, Integer, Unit> boxContent =
            (boxScope, isVisible, onClick, composer, changed) -> Unit.INSTANCE;

    private NativeAdComposableSingletons() {
    }
}
