/*
 * Kotlin one-argument function that casts its argument to Map.Entry and returns Se.a of it; other
 * types throw ClassCastException.
 */
package lightning;

import com.inmobi.media.Se;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SeAEntryFunction implements Function1 {
    public SeAEntryFunction() {}

    @Override
    public final Object invoke(Object entry) {
        return Se.a((Map.Entry) entry);
    }

    public SeAEntryFunction(int i) {}
}
