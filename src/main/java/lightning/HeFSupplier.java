/*
 * Zero-argument Kotlin function that returns whatever He.f returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeFSupplier implements Function0 {
    public HeFSupplier() {}

    @Override
    public final Object invoke() {
        return He.f();
    }

    public HeFSupplier(int i) {}
}
