/*
 * A Kotlin Function0 that holds no state, so every invoke reads the table again from the
 * RenderError companion and can be passed wherever a Function0 is expected.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.errors;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke returns RenderError.errorsByDescription.
 */
public final class RenderErrorFactory implements Function0 {

    public RenderErrorFactory() {}

    @Override
    public final Object invoke(){
        return RenderError.Companion.getErrorsByDescription();
    }

    public RenderErrorFactory(int i) {}
}
