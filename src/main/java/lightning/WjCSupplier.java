/*
 * Zero-argument Kotlin function that returns whatever Wj.c returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Wj;

import kotlin.jvm.functions.Function0;

public final class WjCSupplier implements Function0 {
    public WjCSupplier() {}

    @Override
    public final Object invoke() {
        return Wj.c();
    }

    public WjCSupplier(int i) {}
}
