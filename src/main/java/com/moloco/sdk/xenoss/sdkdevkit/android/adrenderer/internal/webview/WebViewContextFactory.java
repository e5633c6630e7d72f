/*
 * A one-argument function that receives an Android Context and passes it to
 * WebViewComposables.createView, returning whatever createView produces. Along with the Context it
 * forwards the captured creation callback, WebView, width, state flow, result, failure and ready
 * callbacks and overlay content.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OverlayContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;

import kotlinx.coroutines.flow.MutableStateFlow;

public final   class WebViewContextFactory implements Function1  {
    public final Function10 onCreate;
    public final WebView webView;
    public final int width;
    public final MutableStateFlow state;
    public final Function1 onResult;
    public final Function0 onFailure;
    public final OverlayContent overlayContent;
    public final Function0 onReady;
    
    public WebViewContextFactory(Function10 onCreate, WebView webView, int width, MutableStateFlow state, Function1 onResult, Function0 onFailure, OverlayContent overlayContent, Function0 onReady) {
        
        this.onCreate = onCreate;
        this.webView = webView;
        this.width = width;
        this.state = state;
        this.onResult = onResult;
        this.onFailure = onFailure;
        this.overlayContent = overlayContent;
        this.onReady = onReady;
    }
    
    /**
     * The single argument must be a Context, or the cast fails before createView is called; the
     * Context is appended last, after the eight captured values.
     */
    @Override
    public final Object invoke(Object p1){
        return WebViewComposables.createView(this.onCreate, this.webView, this.width, this.state, this.onResult, this.onFailure, this.overlayContent, this.onReady, (Context) p1);
    }
}
