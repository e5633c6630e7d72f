// Stand-in for the ad SDK's overlay composables (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui):
// the ad renderer is not rebuilt, so overlayLayout draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;

import kotlinx.coroutines.flow.Flow;

public final class OverlayLayouts {
    private OverlayLayouts() {
    }

    public static Unit overlayLayout(BoxScope boxScope, VastRender vastRender, boolean showControls, boolean showSkip,
            Function0 onClose, Function0 onCompleted, Function1 onPlayPause, Function11 content, boolean isMuted,
            Flow progressFlow, int width, int height, Composer composer, int changed) {
        return Unit.INSTANCE;
    }
}
