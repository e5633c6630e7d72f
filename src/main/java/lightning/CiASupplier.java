/*
 * Zero-argument Kotlin function that returns whatever ci.A returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.ci;

import kotlin.jvm.functions.Function0;

public final class CiASupplier implements Function0 {
    public CiASupplier() {}

    @Override
    public final Object invoke() {
        return ci.A();
    }

    public CiASupplier(int i) {}
}
