/*
 * Adapts a static call to java.util.function.Function by casting the argument to String; a
 * non-String argument throws ClassCastException.
 */
package mountain;

import com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2;

import java.util.function.Function;

public final class MbBindDataFunction implements Function {
    public MbBindDataFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return a_2.beautiful((String) obj);
    }

    public MbBindDataFunction(int unused) {
    }
}
