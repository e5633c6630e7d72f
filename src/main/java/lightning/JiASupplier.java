/*
 * Zero-argument Kotlin function that returns whatever Ji.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Ji;

import kotlin.jvm.functions.Function0;

public final class JiASupplier implements Function0 {
    public JiASupplier() {}

    @Override
    public final Object invoke() {
        return Ji.a();
    }

    public JiASupplier(int i) {}
}
