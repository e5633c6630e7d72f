/*
 * Zero-argument Kotlin function that returns whatever o6.e returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.o6;

import kotlin.jvm.functions.Function0;

public final class O6ESupplier implements Function0 {
    public O6ESupplier() {}

    @Override
    public final Object invoke() {
        return o6.e();
    }

    public O6ESupplier(int i) {}
}
