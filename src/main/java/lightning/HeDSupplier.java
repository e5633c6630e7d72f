/*
 * Zero-argument Kotlin function that returns whatever He.d returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeDSupplier implements Function0 {
    public HeDSupplier() {}

    @Override
    public final Object invoke() {
        return He.d();
    }

    public HeDSupplier(int i) {}
}
