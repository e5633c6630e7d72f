/*
 * Zero-argument Kotlin function that returns whatever He.h returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeHSupplier implements Function0 {
    public HeHSupplier() {}

    @Override
    public final Object invoke() {
        return He.h();
    }

    public HeHSupplier(int i) {}
}
