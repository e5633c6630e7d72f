/*
 * Kotlin one-argument function that casts its argument to I2 and returns w3.a of it; other types
 * throw ClassCastException.
 */
package lightning;

import com.inmobi.media.I2;
import com.inmobi.media.w3;

import kotlin.jvm.functions.Function1;

public final class W3AI2Function implements Function1 {
    public W3AI2Function() {}

    @Override
    public final Object invoke(Object input) {
        return w3.a((I2) input);
    }

    public W3AI2Function(int i) {}
}
