/*
 * Zero-argument Kotlin function that returns whatever He.e returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeESupplier implements Function0 {
    public HeESupplier() {}

    @Override
    public final Object invoke() {
        return He.e();
    }

    public HeESupplier(int i) {}
}
