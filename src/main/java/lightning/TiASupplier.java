/*
 * Zero-argument Kotlin function that returns whatever ti.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.ti;

import kotlin.jvm.functions.Function0;

public final class TiASupplier implements Function0 {
    public TiASupplier() {}

    @Override
    public final Object invoke() {
        return ti.a();
    }

    public TiASupplier(int i) {}
}
