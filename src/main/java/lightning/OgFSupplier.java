/*
 * Zero-argument Kotlin function that returns whatever Og.f returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Og;

import kotlin.jvm.functions.Function0;

public final class OgFSupplier implements Function0 {
    public OgFSupplier() {}

    @Override
    public final Object invoke() {
        return Og.f();
    }

    public OgFSupplier(int i) {}
}
