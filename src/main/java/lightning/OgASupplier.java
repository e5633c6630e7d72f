/*
 * Zero-argument Kotlin function that returns whatever Og.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Og;

import kotlin.jvm.functions.Function0;

public final class OgASupplier implements Function0 {
    public OgASupplier() {}

    @Override
    public final Object invoke() {
        return Og.a();
    }

    public OgASupplier(int i) {}
}
