/*
 * Kotlin one-argument function that casts its argument to String and returns Lg.a of it; other
 * types throw ClassCastException.
 */
package lightning;

import com.inmobi.media.Lg;

import kotlin.jvm.functions.Function1;

public final class LgAStringFunction implements Function1 {
    public LgAStringFunction() {}

    @Override
    public final Object invoke(Object text) {
        return Lg.a((String) text);
    }

    public LgAStringFunction(int i) {}
}
