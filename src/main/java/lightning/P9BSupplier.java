/*
 * Zero-argument Kotlin function that returns whatever P9.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.P9;

import kotlin.jvm.functions.Function0;

public final class P9BSupplier implements Function0 {
    public P9BSupplier() {}

    @Override
    public final Object invoke() {
        return P9.b();
    }

    public P9BSupplier(int i) {}
}
