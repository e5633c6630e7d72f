/*
 * Zero-argument Kotlin function that returns whatever He.g returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeGSupplier implements Function0 {
    public HeGSupplier() {}

    @Override
    public final Object invoke() {
        return He.g();
    }

    public HeGSupplier(int i) {}
}
