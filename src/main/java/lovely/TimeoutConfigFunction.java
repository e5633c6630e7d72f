/*
 * Adapts a static TimeoutConfigurations call to Kotlin's two-argument function. The first argument
 * is cast to JSONObject and the second is unboxed to int, so a null second argument throws.
 */
package lovely;

import com.inmobi.unification.sdk.model.initialization.TimeoutConfigurations;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public final class TimeoutConfigFunction implements Function2 {
    public TimeoutConfigFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TimeoutConfigurations.a((JSONObject) obj, ((Integer) obj2).intValue());
    }

    public TimeoutConfigFunction(int unused) {
    }
}
