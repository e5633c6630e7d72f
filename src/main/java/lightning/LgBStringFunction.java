/*
 * Kotlin one-argument function that casts its argument to String and returns Lg.b of it; other
 * types throw ClassCastException.
 */
package lightning;

import com.inmobi.media.Lg;

import kotlin.jvm.functions.Function1;

public final class LgBStringFunction implements Function1 {
    public LgBStringFunction() {}

    @Override
    public final Object invoke(Object text) {
        return Lg.b((String) text);
    }

    public LgBStringFunction(int i) {}
}
