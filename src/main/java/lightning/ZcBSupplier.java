/*
 * Zero-argument Kotlin function that returns whatever zc.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.zc;

import kotlin.jvm.functions.Function0;

public final class ZcBSupplier implements Function0 {
    public ZcBSupplier() {}

    @Override
    public final Object invoke() {
        return zc.b();
    }

    public ZcBSupplier(int i) {}
}
