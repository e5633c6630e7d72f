/*
 * Function1 that casts its argument to ClientPluginBuilder and returns SSEKt.adventure applied to
 * it; the int constructor is unused.
 */
package io.ktor.client.plugins.sse;

import io.ktor.client.plugins.api.ClientPluginBuilder;

import kotlin.jvm.functions.Function1;

public final class February_2 implements Function1 {
    public February_2() {
    }

    @Override
    public final Object invoke(Object install) {
        return SSEKt.adventure((ClientPluginBuilder) install);
    }

    public February_2(int i) {
    }
}
