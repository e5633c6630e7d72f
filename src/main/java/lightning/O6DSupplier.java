/*
 * Zero-argument Kotlin function that returns whatever o6.d returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.o6;

import kotlin.jvm.functions.Function0;

public final class O6DSupplier implements Function0 {
    public O6DSupplier() {}

    @Override
    public final Object invoke() {
        return o6.d();
    }

    public O6DSupplier(int i) {}
}
