/*
 * Zero-argument Kotlin function that returns whatever ci.y returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.ci;

import kotlin.jvm.functions.Function0;

public final class CiYSupplier implements Function0 {
    public CiYSupplier() {}

    @Override
    public final Object invoke() {
        return ci.y();
    }

    public CiYSupplier(int i) {}
}
