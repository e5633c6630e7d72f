/*
 * Kotlin one-argument function that casts its argument to ki and returns ci.b of it; other types
 * throw ClassCastException.
 */
package lightning;

import com.inmobi.media.ci;
import com.inmobi.media.ki;

import kotlin.jvm.functions.Function1;

public final class CiBKiFunction implements Function1 {
    public CiBKiFunction() {}

    @Override
    public final Object invoke(Object input) {
        return ci.b((ki) input);
    }

    public CiBKiFunction(int i) {}
}
