/*
 * Turns ItemClickHandler.createInstance into a no-argument Kotlin function, calling it again on
 * every invoke; the int constructor ignores its argument.
 */
package com.moloco.sdk.internal;

import kotlin.jvm.functions.Function0;

public final class ItemClickHandlerSupplier implements Function0 {
    public ItemClickHandlerSupplier() {
    }

    @Override
    public final Object invoke() {
        return ItemClickHandler.createInstance();
    }

    public ItemClickHandlerSupplier(int flags) {
    }
}
