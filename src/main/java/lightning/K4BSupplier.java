/*
 * Zero-argument Kotlin function that returns whatever K4.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.K4;

import kotlin.jvm.functions.Function0;

public final class K4BSupplier implements Function0 {
    public K4BSupplier() {}

    @Override
    public final Object invoke() {
        return K4.b();
    }

    public K4BSupplier(int i) {}
}
