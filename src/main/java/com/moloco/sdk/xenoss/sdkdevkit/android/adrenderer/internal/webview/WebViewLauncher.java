/*
 * Holds an Activity, an ad, a WebView and its width, the load, failure, creation, show, hide and
 * dismiss callbacks, overlay content and two int flags. Invoked with a Composer and an Integer, it
 * forwards all of them to WebViewComposables.webViewActivityContent. It only captures and
 * forwards: the order of the callbacks and any use of the Activity are decided by
 * webViewActivityContent.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OverlayContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Ad;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final   class WebViewLauncher implements Function2  {
    /**
     * A strong reference to the Activity lives as long as this object does.
     */
    public final Activity activity;
    public final Ad adContent;
    public final WebView webView;
    public final int width;
    public final Function1 onLoad;
    public final Function0 onFailure;
    public final Function10 onCreate;
    public final OverlayContent overlayContent;
    public final Function11 onShow;
    public final Function11 onHide;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;
    
    public WebViewLauncher(Activity activity, Ad adContent, WebView webView, int width, Function1 onLoad, Function0 onFailure, Function10 onCreate, OverlayContent overlayContent, Function11 onShow, Function11 onHide, Function0 onDismiss, int changedFlags, int defaultFlags) {
        
        this.activity = activity;
        this.adContent = adContent;
        this.webView = webView;
        this.width = width;
        this.onLoad = onLoad;
        this.onFailure = onFailure;
        this.onCreate = onCreate;
        this.overlayContent = overlayContent;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Unlike WebViewComposable, which forwards three captured ints, only two precede the Composer
     * and Integer here; p1 and p2 are cast to those types, so other arguments throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2){
        return WebViewComposables.webViewActivityContent(this.activity, this.adContent, this.webView, this.width, this.onLoad, this.onFailure, this.onCreate, this.overlayContent, this.onShow, this.onHide, this.onDismiss, this.changedFlags, this.defaultFlags, (Composer) p1, (Integer) p2);
    }
}
