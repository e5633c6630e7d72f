/*
 * Zero-argument Kotlin function that returns whatever w3.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.w3;

import kotlin.jvm.functions.Function0;

public final class W3BSupplier implements Function0 {
    public W3BSupplier() {}

    @Override
    public final Object invoke() {
        return w3.b();
    }

    public W3BSupplier(int i) {}
}
