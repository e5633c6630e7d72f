/*
 * Two-argument Kotlin function that casts its first argument to Bundle and its second to String,
 * then returns zc.a of both in that order.
 */
package lightning;

import android.os.Bundle;

import com.inmobi.media.zc;

import kotlin.jvm.functions.Function2;

public final class ZcABundleFunction implements Function2 {
    public ZcABundleFunction() {}

    @Override
    public final Object invoke(Object bundle, Object key) {
        return zc.a((Bundle) bundle, (String) key);
    }

    public ZcABundleFunction(int i) {}
}
