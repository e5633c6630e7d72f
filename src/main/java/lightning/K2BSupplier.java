/*
 * Zero-argument Kotlin function that returns whatever K2.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.K2;

import kotlin.jvm.functions.Function0;

public final class K2BSupplier implements Function0 {
    public K2BSupplier() {}

    @Override
    public final Object invoke() {
        return K2.b();
    }

    public K2BSupplier(int i) {}
}
