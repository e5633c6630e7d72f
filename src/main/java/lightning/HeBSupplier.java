/*
 * Zero-argument Kotlin function that returns whatever He.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.He;

import kotlin.jvm.functions.Function0;

public final class HeBSupplier implements Function0 {
    public HeBSupplier() {}

    @Override
    public final Object invoke() {
        return He.b();
    }

    public HeBSupplier(int i) {}
}
