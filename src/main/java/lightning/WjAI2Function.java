/*
 * Kotlin one-argument function that casts its argument to I2 and returns Wj.a of it; other types
 * throw ClassCastException.
 */
package lightning;

import com.inmobi.media.I2;
import com.inmobi.media.Wj;

import kotlin.jvm.functions.Function1;

public final class WjAI2Function implements Function1 {
    public WjAI2Function() {}

    @Override
    public final Object invoke(Object input) {
        return Wj.a((I2) input);
    }

    public WjAI2Function(int i) {}
}
