/*
 * Function0 that loads the MIME table through MimesKt.loadMimes only when invoked.
 */
package io.ktor.http;

import kotlin.jvm.functions.Function0;

public final class February_2 implements Function0 {
    public February_2() {
    }

    @Override
    public final Object invoke() {
        return MimesKt.loadMimes();
    }

    public February_2(int i) {
    }
}
