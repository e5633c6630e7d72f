/*
 * Zero-argument Kotlin function that returns whatever the lowercase x5.b returns on each invoke.
 */
package lightning;

import com.inmobi.media.x5;

import kotlin.jvm.functions.Function0;

public final class X5BSupplier implements Function0 {
    public X5BSupplier() {}

    @Override
    public final Object invoke() {
        return x5.b();
    }

    public X5BSupplier(int i) {}
}
