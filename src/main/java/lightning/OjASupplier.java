/*
 * Zero-argument Kotlin function that returns whatever Oj.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Oj;

import kotlin.jvm.functions.Function0;

public final class OjASupplier implements Function0 {
    public OjASupplier() {}

    @Override
    public final Object invoke() {
        return Oj.a();
    }

    public OjASupplier(int i) {}
}
