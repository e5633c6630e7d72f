/*
 * Zero-argument Kotlin function that returns whatever zc.d returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.zc;

import kotlin.jvm.functions.Function0;

public final class ZcDSupplier implements Function0 {
    public ZcDSupplier() {}

    @Override
    public final Object invoke() {
        return zc.d();
    }

    public ZcDSupplier(int i) {}
}
