/*
 * Zero-argument Kotlin function that returns whatever o6.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.o6;

import kotlin.jvm.functions.Function0;

public final class O6BSupplier implements Function0 {
    public O6BSupplier() {}

    @Override
    public final Object invoke() {
        return o6.b();
    }

    public O6BSupplier(int i) {}
}
