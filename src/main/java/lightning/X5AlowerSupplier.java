/*
 * Zero-argument Kotlin function that returns whatever x5.a returns, the lowercase method and not
 * x5.A, on each invoke.
 */
package lightning;

import com.inmobi.media.x5;

import kotlin.jvm.functions.Function0;

public final class X5AlowerSupplier implements Function0 {
    public X5AlowerSupplier() {}

    @Override
    public final Object invoke() {
        return x5.a();
    }

    public X5AlowerSupplier(int i) {}
}
