/*
 * Two-argument Kotlin function that casts its arguments to String and Map, in that order, and
 * returns ci.a of both.
 */
package lightning;

import com.inmobi.media.ci;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class CiAStringMapFunction implements Function2 {
    public CiAStringMapFunction() {}

    @Override
    public final Object invoke(Object key, Object map) {
        return ci.a((String) key, (Map) map);
    }

    public CiAStringMapFunction(int i) {}
}
