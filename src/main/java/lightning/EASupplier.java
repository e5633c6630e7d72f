/*
 * Zero-argument Kotlin function that returns whatever e.a returns, calling it anew on each invoke.
 */
package lightning;

import com.inmobi.media.e;

import kotlin.jvm.functions.Function0;

public final class EASupplier implements Function0 {
    public EASupplier() {}

    @Override
    public final Object invoke() {
        return e.a();
    }

    public EASupplier(int i) {}
}
