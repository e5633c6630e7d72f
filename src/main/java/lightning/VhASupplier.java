/*
 * Zero-argument Kotlin function that returns whatever vh.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.vh;

import kotlin.jvm.functions.Function0;

public final class VhASupplier implements Function0 {
    public VhASupplier() {}

    @Override
    public final Object invoke() {
        return vh.a();
    }

    public VhASupplier(int i) {}
}
