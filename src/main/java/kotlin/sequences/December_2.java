/*
 * Function2 that pairs its two arguments in order into a Pair via TuplesKt.to.
 */
package kotlin.sequences;

import kotlin.jvm.functions.Function2;

public final class December_2 implements Function2 {
    public December_2() {
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return kotlin.TuplesKt.to(first, second);
    }

    public December_2(int i) {
    }
}
