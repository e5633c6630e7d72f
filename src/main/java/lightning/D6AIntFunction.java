/*
 * Kotlin one-argument function that unboxes its Integer argument and returns d6.a of that int; a
 * null argument throws NullPointerException.
 */
package lightning;

import com.inmobi.media.d6;

import kotlin.jvm.functions.Function1;

public final class D6AIntFunction implements Function1 {
    public D6AIntFunction() {}

    @Override
    public final Object invoke(Object value) {
        return d6.a(((Integer) value).intValue());
    }

    public D6AIntFunction(int i) {}
}
