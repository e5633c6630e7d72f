/*
 * Zero-argument Kotlin function that returns whatever o6.c returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.o6;

import kotlin.jvm.functions.Function0;

public final class O6CSupplier implements Function0 {
    public O6CSupplier() {}

    @Override
    public final Object invoke() {
        return o6.c();
    }

    public O6CSupplier(int i) {}
}
