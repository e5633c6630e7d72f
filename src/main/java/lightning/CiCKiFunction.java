/*
 * Kotlin one-argument function that casts its argument to ki and returns ci.c of it; other types
 * throw ClassCastException.
 */
package lightning;

import com.inmobi.media.ci;
import com.inmobi.media.ki;

import kotlin.jvm.functions.Function1;

public final class CiCKiFunction implements Function1 {
    public CiCKiFunction() {}

    @Override
    public final Object invoke(Object input) {
        return ci.c((ki) input);
    }

    public CiCKiFunction(int i) {}
}
