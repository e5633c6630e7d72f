/*
 * A no-argument function that calls WebViewComposables.bindState with the captured state flow and
 * update callback, then returns Unit.INSTANCE once bindState returns.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final   class WebViewStateBinder implements Function0  {
    public final MutableStateFlow state;
    public final Function0 onUpdate;
    
    public WebViewStateBinder(MutableStateFlow state, Function0 onUpdate) {
        
        this.state = state;
        this.onUpdate = onUpdate;
    }
    
    @Override
    public final Object invoke(){
        WebViewComposables.bindState(this.state, this.onUpdate);
        return Unit.INSTANCE;
    }
}
