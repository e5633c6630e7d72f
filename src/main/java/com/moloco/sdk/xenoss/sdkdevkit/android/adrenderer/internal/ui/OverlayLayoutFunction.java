/*
 * Packs the twelve inputs of OverlayLayouts.overlayLayout into a Function2 so the overlay can be
 * handed around as a value and composed later. The inputs are the box scope, the renderer, the
 * control and skip flags, the close, completed and play/pause callbacks, the content function, the
 * mute flag, the progress flow and the size. The constructor sets each field once and nothing
 * changes them afterwards, so every invoke renders with the same captured inputs.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastRender;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class OverlayLayoutFunction implements Function2 {
    public final BoxScope boxScope;
    public final VastRender vastRender;
    public final boolean showControls;
    public final boolean showSkip;
    public final Function0 onClose;
    public final Function0 onCompleted;
    public final Function1 onPlayPause;
    public final Function11 content;
    public final boolean isMuted;
    public final Flow progressFlow;
    public final int width;
    public final int height;
    
    public OverlayLayoutFunction(BoxScope boxScope, VastRender vastRender, boolean showControls, boolean showSkip, Function0 onClose, Function0 onCompleted, Function1 onPlayPause, Function11 content, boolean isMuted, Flow progressFlow, int width, int height) {
        
        this.boxScope = boxScope;
        this.vastRender = vastRender;
        this.showControls = showControls;
        this.showSkip = showSkip;
        this.onClose = onClose;
        this.onCompleted = onCompleted;
        this.onPlayPause = onPlayPause;
        this.content = content;
        this.isMuted = isMuted;
        this.progressFlow = progressFlow;
        this.width = width;
        this.height = height;
    }
    
    /**
     * Expects a Composer as p1 and an Integer as p2, casts both and appends them after the
     * captured fields; any other argument types fail with ClassCastException before overlayLayout
     * runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2){
        return OverlayLayouts.overlayLayout(this.boxScope, this.vastRender, this.showControls, this.showSkip, this.onClose, this.onCompleted, this.onPlayPause, this.content, this.isMuted, this.progressFlow, this.width, this.height, (Composer) p1, (Integer) p2);
    }
}
