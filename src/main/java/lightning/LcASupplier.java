/*
 * Zero-argument Kotlin function that returns whatever Lc.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Lc;

import kotlin.jvm.functions.Function0;

public final class LcASupplier implements Function0 {
    public LcASupplier() {}

    @Override
    public final Object invoke() {
        return Lc.a();
    }

    public LcASupplier(int i) {}
}
