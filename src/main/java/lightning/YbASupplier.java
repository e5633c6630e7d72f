/*
 * Zero-argument Kotlin function that returns whatever yb.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.yb;

import kotlin.jvm.functions.Function0;

public final class YbASupplier implements Function0 {
    public YbASupplier() {}

    @Override
    public final Object invoke() {
        return yb.a();
    }

    public YbASupplier(int i) {}
}
