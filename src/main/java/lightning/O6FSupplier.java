/*
 * Zero-argument Kotlin function that returns whatever o6.f returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.o6;

import kotlin.jvm.functions.Function0;

public final class O6FSupplier implements Function0 {
    public O6FSupplier() {}

    @Override
    public final Object invoke() {
        return o6.f();
    }

    public O6FSupplier(int i) {}
}
