/*
 * A stateless Function0 whose invoke calls VastDefaults.create() and returns that result to the
 * caller.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.jvm.functions.Function0;

public final class EmotionProvider implements Function0 {

    public EmotionProvider() {}

    @Override
    public final Object invoke(){
        return VastDefaults.create();
    }

    public EmotionProvider(int i) {}
}
