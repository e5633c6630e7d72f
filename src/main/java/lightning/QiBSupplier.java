/*
 * Zero-argument Kotlin function that returns whatever Qi.b returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Qi;

import kotlin.jvm.functions.Function0;

public final class QiBSupplier implements Function0 {
    public QiBSupplier() {}

    @Override
    public final Object invoke() {
        return Qi.b();
    }

    public QiBSupplier(int i) {}
}
