/*
 * Zero-argument Kotlin function that returns whatever Eo.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Eo;

import kotlin.jvm.functions.Function0;

public final class EoASupplier implements Function0 {
    public EoASupplier() {}

    @Override
    public final Object invoke() {
        return Eo.a();
    }

    public EoASupplier(int i) {}
}
