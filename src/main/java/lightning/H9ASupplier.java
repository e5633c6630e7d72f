/*
 * Zero-argument Kotlin function that returns the result of h9.a on each invoke.
 */
package lightning;

import kotlin.jvm.functions.Function0;

public final class H9ASupplier implements Function0 {
    public H9ASupplier() {}

    @Override
    public final Object invoke() {
        return com.inmobi.media.h9.a();
    }

    public H9ASupplier(int i) {}
}
