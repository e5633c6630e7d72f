/*
 * Zero-argument Kotlin function that returns whatever x5.B returns, the capital method and not
 * x5.b, on each invoke.
 */
package lightning;

import com.inmobi.media.x5;

import kotlin.jvm.functions.Function0;

public final class X5BCapitalSupplier implements Function0 {
    public X5BCapitalSupplier() {}

    @Override
    public final Object invoke() {
        return x5.B();
    }

    public X5BCapitalSupplier(int i) {}
}
