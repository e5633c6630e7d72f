/*
 * Kotlin one-argument function that casts its argument to JSONObject and returns ci.a of it; other
 * types throw ClassCastException.
 */
package lightning;

import com.inmobi.media.ci;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class CiAJsonFunction implements Function1 {
    public CiAJsonFunction() {}

    @Override
    public final Object invoke(Object json) {
        return ci.a((JSONObject) json);
    }

    public CiAJsonFunction(int i) {}
}
