/*
 * Zero-argument Kotlin function that returns whatever Vg.c returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Vg;

import kotlin.jvm.functions.Function0;

public final class VgCSupplier implements Function0 {
    public VgCSupplier() {}

    @Override
    public final Object invoke() {
        return Vg.c();
    }

    public VgCSupplier(int i) {}
}
