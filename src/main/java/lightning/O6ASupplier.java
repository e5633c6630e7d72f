/*
 * Zero-argument Kotlin function that returns whatever o6.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.o6;

import kotlin.jvm.functions.Function0;

public final class O6ASupplier implements Function0 {
    public O6ASupplier() {}

    @Override
    public final Object invoke() {
        return o6.a();
    }

    public O6ASupplier(int i) {}
}
