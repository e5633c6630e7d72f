/*
 * Zero-argument Kotlin function that returns whatever v9.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.v9;

import kotlin.jvm.functions.Function0;

public final class V9BSupplier implements Function0 {
    public V9BSupplier() {}

    @Override
    public final Object invoke() {
        return v9.b();
    }

    public V9BSupplier(int i) {}
}
