/*
 * A no-argument Kotlin function that calls OrtbRequesterHolder.createRequester on each invoke; the
 * int constructor ignores its argument.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.jvm.functions.Function0;

public final class OrtbRequesterSupplier implements Function0 {
    public OrtbRequesterSupplier() {
    }

    @Override
    public final Object invoke() {
        return OrtbRequesterHolder.createRequester();
    }

    public OrtbRequesterSupplier(int flags) {
    }
}
