/*
 * Zero-argument Kotlin function that returns whatever x5.c returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.x5;

import kotlin.jvm.functions.Function0;

public final class X5CSupplier implements Function0 {
    public X5CSupplier() {}

    @Override
    public final Object invoke() {
        return x5.c();
    }

    public X5CSupplier(int i) {}
}
