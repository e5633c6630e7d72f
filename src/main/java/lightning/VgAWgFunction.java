/*
 * Kotlin one-argument function that casts its argument to Wg and returns Vg.a of it; other types
 * throw ClassCastException.
 */
package lightning;

import com.inmobi.media.Vg;
import com.inmobi.media.Wg;

import kotlin.jvm.functions.Function1;

public final class VgAWgFunction implements Function1 {
    public VgAWgFunction() {}

    @Override
    public final Object invoke(Object input) {
        return Vg.a((Wg) input);
    }

    public VgAWgFunction(int i) {}
}
