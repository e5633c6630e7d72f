/*
 * Kotlin Function1 that forwards its argument to JsonParsers.beautiful and returns that call's
 * result unchanged.
 */
package com.yandex.div.internal.parser;

import kotlin.jvm.functions.Function1;

public final class dangerous_2 implements Function1 {
    public dangerous_2() {}

    @Override
    public final Object invoke(Object obj) {
        return JsonParsers.beautiful(obj);
    }

    public dangerous_2(int i) {}
}
