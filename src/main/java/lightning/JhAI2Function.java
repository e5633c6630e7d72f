/*
 * Kotlin one-argument function that casts its argument to I2 and returns Jh.a of it; other types
 * throw ClassCastException.
 */
package lightning;

import com.inmobi.media.I2;
import com.inmobi.media.Jh;

import kotlin.jvm.functions.Function1;

public final class JhAI2Function implements Function1 {
    public JhAI2Function() {}

    @Override
    public final Object invoke(Object input) {
        return Jh.a((I2) input);
    }

    public JhAI2Function(int i) {}
}
