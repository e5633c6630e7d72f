/*
 * Zero-argument Kotlin function that returns whatever j4.a returns, calling it anew on each
 * invoke.
 */
package lightning;

import com.inmobi.media.j4;

import kotlin.jvm.functions.Function0;

public final class J4ASupplier implements Function0 {
    public J4ASupplier() {}

    @Override
    public final Object invoke() {
        return j4.a();
    }

    public J4ASupplier(int i) {}
}
