/*
 * Kotlin one-argument function that casts its argument to ci and returns r7.a of it; other types
 * throw ClassCastException.
 */
package lightning;

import com.inmobi.media.ci;
import com.inmobi.media.r7;

import kotlin.jvm.functions.Function1;

public final class R7AFunction implements Function1 {
    public R7AFunction() {}

    @Override
    public final Object invoke(Object input) {
        return r7.a((ci) input);
    }

    public R7AFunction(int i) {}
}
