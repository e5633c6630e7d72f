/*
 * Zero-argument Kotlin function that returns whatever He.c returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeCSupplier implements Function0 {
    public HeCSupplier() {}

    @Override
    public final Object invoke() {
        return He.c();
    }

    public HeCSupplier(int i) {}
}
