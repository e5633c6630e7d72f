/*
 * Kotlin one-argument function that casts its argument to AppSetIdInfo and returns B1.a of it;
 * other types throw ClassCastException.
 */
package lightning;

import com.google.android.gms.appset.AppSetIdInfo;
import com.inmobi.media.B1;

import kotlin.jvm.functions.Function1;

public final class B1AAppSetIdInfoFunction implements Function1 {
    public B1AAppSetIdInfoFunction() {}

    @Override
    public final Object invoke(Object info) {
        return B1.a((AppSetIdInfo) info);
    }

    public B1AAppSetIdInfoFunction(int i) {}
}
