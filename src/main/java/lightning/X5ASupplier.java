/*
 * Zero-argument Kotlin function that returns whatever x5.A, the capital-letter method, returns on
 * each invoke.
 */
package lightning;

import com.inmobi.media.x5;

import kotlin.jvm.functions.Function0;

public final class X5ASupplier implements Function0 {
    public X5ASupplier() {}

    @Override
    public final Object invoke() {
        return x5.A();
    }

    public X5ASupplier(int i) {}
}
