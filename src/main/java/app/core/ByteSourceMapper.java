/*
 * wy0 function that casts each input to e73 and returns whatever kv1.a produces for it.
 */
package app.core;

import yads.e73;
import yads.kv1;
import yads.wy0;

public final class ByteSourceMapper implements wy0 {
    public ByteSourceMapper() {}

    @Override
    public final Object apply(Object input) {
        return kv1.a((e73) input);
    }

    public ByteSourceMapper(int i) {}
}
