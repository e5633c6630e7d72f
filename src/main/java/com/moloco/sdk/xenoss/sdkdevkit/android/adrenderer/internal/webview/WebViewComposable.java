/*
 * Binds a WebView and its rendering inputs into a Function2 that forwards them to
 * WebViewComposables.webViewContent. The inputs are the width, the load-state holder, the
 * page-finished, error and retry callbacks, the modifier, the timeout, the content and overlay
 * renderers, the alpha, the preview flag, a state flow and three int flags. Construction only
 * stores references, and invoke supplies the Composer and Integer from its arguments.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OverlayContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final  class WebViewComposable implements Function2  {
    /**
     * The WebView is kept by reference, so every invoke works on the same view instance.
     */
    public final WebView webView;
    public final int width;
    /**
     * The MutableState instance itself is stored, not its current value, so reads and writes made
     * through webViewContent reach the same holder the creator passed in.
     */
    public final MutableState isLoaded;
    public final Function1 onPageFinished;
    public final Function0 onError;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final long timeoutInMillis;
    public final Function11 onContent;
    public final OverlayContent overlayContent;
    public final float alpha;
    public final boolean isPreview;
    public final Flow stateFlow;
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;
    
    public WebViewComposable(WebView webView, int width, MutableState isLoaded, Function1 onPageFinished, Function0 onError, Function0 onRetry, Modifier modifier, long timeoutInMillis, Function11 onContent, OverlayContent overlayContent, float alpha, boolean isPreview, Flow stateFlow, int changedFlags, int defaultFlags, int extraFlags) {
        
        this.webView = webView;
        this.width = width;
        this.isLoaded = isLoaded;
        this.onPageFinished = onPageFinished;
        this.onError = onError;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.timeoutInMillis = timeoutInMillis;
        this.onContent = onContent;
        this.overlayContent = overlayContent;
        this.alpha = alpha;
        this.isPreview = isPreview;
        this.stateFlow = stateFlow;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }
    
    /**
     * Casts p1 to Composer and p2 to Integer and appends them after the sixteen captured values;
     * mismatched argument types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2){
        return WebViewComposables.webViewContent(this.webView, this.width, this.isLoaded, this.onPageFinished, this.onError, this.onRetry, this.modifier, this.timeoutInMillis, this.onContent, this.overlayContent, this.alpha, this.isPreview, this.stateFlow, this.changedFlags, this.defaultFlags, this.extraFlags, (Composer) p1, (Integer) p2);
    }
}
