/*
 * Zero-argument Kotlin function that returns whatever E0.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.E0;

import kotlin.jvm.functions.Function0;

public final class E0BSupplier implements Function0 {
    public E0BSupplier() {}

    @Override
    public final Object invoke() {
        return E0.b();
    }

    public E0BSupplier(int i) {}
}
