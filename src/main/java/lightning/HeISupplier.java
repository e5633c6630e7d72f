/*
 * Zero-argument Kotlin function that returns whatever He.i returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeISupplier implements Function0 {
    public HeISupplier() {}

    @Override
    public final Object invoke() {
        return He.i();
    }

    public HeISupplier(int i) {}
}
