/*
 * Zero-argument Kotlin function that returns whatever He.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeASupplier implements Function0 {
    public HeASupplier() {}

    @Override
    public final Object invoke() {
        return He.a();
    }

    public HeASupplier(int i) {}
}
