/*
 * Zero-argument Kotlin function that returns whatever Co.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.Co;

import kotlin.jvm.functions.Function0;

public final class CoASupplier implements Function0 {
    public CoASupplier() {}

    @Override
    public final Object invoke() {
        return Co.a();
    }

    public CoASupplier(int i) {}
}
