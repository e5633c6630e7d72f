/*
 * Kotlin one-argument function that forwards its argument to JsonParser.adventure and returns
 * whatever that call yields.
 */
package com.yandex.div.internal.parser;

import kotlin.jvm.functions.Function1;

public final class celebrate implements Function1 {
    public celebrate() {}

    @Override
    public final Object invoke(Object obj) {
        return JsonParser.adventure(obj);
    }

    public celebrate(int i) {}
}
