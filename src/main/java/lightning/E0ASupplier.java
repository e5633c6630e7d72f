/*
 * Zero-argument Kotlin function that returns whatever E0.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.E0;

import kotlin.jvm.functions.Function0;

public final class E0ASupplier implements Function0 {
    public E0ASupplier() {}

    @Override
    public final Object invoke() {
        return E0.a();
    }

    public E0ASupplier(int i) {}
}
