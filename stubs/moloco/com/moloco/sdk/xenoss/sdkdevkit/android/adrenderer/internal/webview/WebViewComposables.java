// Stand-in for the ad SDK's web view composables (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview):
// the ad renderer is not rebuilt, so nothing is drawn; createView hands back the web view it was given.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.OverlayContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WebViewComposables {
    private WebViewComposables() {
    }

    public static Unit webViewContent(WebView webView, int width, MutableState isLoaded, Function1 onPageFinished,
            Function0 onError, Function0 onRetry, Modifier modifier, long timeoutInMillis, Function11 onContent,
            OverlayContent overlayContent, float alpha, boolean isPreview, Flow stateFlow, int changedFlags,
            int defaultFlags, int extraFlags, Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static WebView createView(Function10 onCreate, WebView webView, int width, MutableStateFlow state,
            Function1 onResult, Function0 onFailure, OverlayContent overlayContent, Function0 onReady,
            Context context) {
        return webView;
    }

    public static Unit webViewActivityContent(Activity activity, Ad adContent, WebView webView, int width,
            Function1 onLoad, Function0 onFailure, Function10 onCreate, OverlayContent overlayContent,
            Function11 onShow, Function11 onHide, Function0 onDismiss, int changedFlags, int defaultFlags,
            Composer composer, int changed) {
        return Unit.INSTANCE;
    }

    public static void bindState(MutableStateFlow state, Function0 onUpdate) {
    }
}
