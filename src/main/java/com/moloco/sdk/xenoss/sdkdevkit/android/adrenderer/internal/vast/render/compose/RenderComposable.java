/*
 * Freezes the sixteen arguments of AdRenderComposables.renderAd into a Function2 that Compose can
 * invoke to render the ad. The arguments are the ad, the modifier, the start time, the slot
 * renderers for content, header, footer, body, overlay, action, banner and trailer, the
 * controller, the layout params and three int flags. Nothing is computed here: the constructor
 * only assigns fields and invoke only forwards them, so any rendering behavior lives in renderAd.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLayoutParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Ad;

import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

public final  class RenderComposable implements Function2  {
    public final Ad adContent;
    public final Modifier modifier;
    public final long startTime;
    public final Function7 renderContent;
    public final Function11 renderHeader;
    public final Function11 renderFooter;
    public final Function11 renderBody;
    public final Function7 renderOverlay;
    public final VastAdController controller;
    public final Function5 renderAction;
    public final Function6 renderBanner;
    public final Function7 renderTrailer;
    public final AdLayoutParams layoutParams;
    /**
     * These three ints are stored once and forwarded verbatim ahead of the Composer and Integer
     * supplied at invoke time, so they stay the same across every invoke of this object.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;
    
    public RenderComposable(Ad adContent, Modifier modifier, long startTime, Function7 renderContent, Function11 renderHeader, Function11 renderFooter, Function11 renderBody, Function7 renderOverlay, VastAdController controller, Function5 renderAction, Function6 renderBanner, Function7 renderTrailer, AdLayoutParams layoutParams, int changedFlags, int defaultFlags, int extraFlags) {
        
        this.adContent = adContent;
        this.modifier = modifier;
        this.startTime = startTime;
        this.renderContent = renderContent;
        this.renderHeader = renderHeader;
        this.renderFooter = renderFooter;
        this.renderBody = renderBody;
        this.renderOverlay = renderOverlay;
        this.controller = controller;
        this.renderAction = renderAction;
        this.renderBanner = renderBanner;
        this.renderTrailer = renderTrailer;
        this.layoutParams = layoutParams;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
    
    /**
     * p1 must be the Composer and p2 an Integer; both are cast and passed last, after all sixteen
     * captured fields, in the parameter order renderAd declares.
     */
    @Override
    public final Object invoke(Object p1, Object p2){
        return AdRenderComposables.renderAd(this.adContent, this.modifier, this.startTime, this.renderContent, this.renderHeader, this.renderFooter, this.renderBody, this.renderOverlay, this.controller, this.renderAction, this.renderBanner, this.renderTrailer, this.layoutParams, this.changedFlags, this.defaultFlags, this.extraFlags, (Composer) p1, (Integer) p2);
    }
}
