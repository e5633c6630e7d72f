/*
 * Zero-argument Kotlin function that returns whatever Qi.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Qi;

import kotlin.jvm.functions.Function0;

public final class QiASupplier implements Function0 {
    public QiASupplier() {}

    @Override
    public final Object invoke() {
        return Qi.a();
    }

    public QiASupplier(int i) {}
}
