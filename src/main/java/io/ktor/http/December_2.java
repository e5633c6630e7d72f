/*
 * Function0 that returns the fixed text "year >= 1601" each time it is invoked.
 */
package io.ktor.http;

import kotlin.jvm.functions.Function0;

public final class December_2 implements Function0 {
    public December_2() {
    }

    @Override
    public final Object invoke() {
        return "year >= 1601";
    }

    public December_2(int i) {
    }
}
