/*
 * Zero-argument Kotlin function that returns whatever za.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.za;

import kotlin.jvm.functions.Function0;

public final class ZaASupplier implements Function0 {
    public ZaASupplier() {}

    @Override
    public final Object invoke() {
        return za.a();
    }

    public ZaASupplier(int i) {}
}
