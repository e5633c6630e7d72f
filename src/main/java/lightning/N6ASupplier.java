/*
 * Zero-argument Kotlin function that returns whatever n6.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.n6;

import kotlin.jvm.functions.Function0;

public final class N6ASupplier implements Function0 {
    public N6ASupplier() {}

    @Override
    public final Object invoke() {
        return n6.a();
    }

    public N6ASupplier(int i) {}
}
