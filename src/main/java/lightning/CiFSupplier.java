/*
 * Zero-argument Kotlin function that returns whatever ci.f returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.ci;

import kotlin.jvm.functions.Function0;

public final class CiFSupplier implements Function0 {
    public CiFSupplier() {}

    @Override
    public final Object invoke() {
        return ci.f();
    }

    public CiFSupplier(int i) {}
}
