/*
 * vk1 that casts its argument to ik1 and returns the int from wk1.a.
 */
package app.core;

import yads.ik1;
import yads.vk1;
import yads.wk1;

public final class DecoderInfoSizeA implements vk1 {
    public DecoderInfoSizeA() {}

    @Override
    public final int a(Object value) {
        return wk1.a((ik1) value);
    }

    public DecoderInfoSizeA(int i) {}
}
