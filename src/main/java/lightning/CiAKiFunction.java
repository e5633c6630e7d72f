/*
 * Kotlin one-argument function that casts its argument to ki and returns ci.a of it; other types
 * throw ClassCastException.
 */
package lightning;

import com.inmobi.media.ci;
import com.inmobi.media.ki;

import kotlin.jvm.functions.Function1;

public final class CiAKiFunction implements Function1 {
    public CiAKiFunction() {}

    @Override
    public final Object invoke(Object input) {
        return ci.a((ki) input);
    }

    public CiAKiFunction(int i) {}
}
