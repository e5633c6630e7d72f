/*
 * vk1 that casts its argument to ik1 and returns the int from wk1.b.
 */
package app.core;

import yads.ik1;
import yads.vk1;
import yads.wk1;

public final class DecoderInfoSizeB implements vk1 {
    public DecoderInfoSizeB() {}

    @Override
    public final int a(Object value) {
        return wk1.b((ik1) value);
    }

    public DecoderInfoSizeB(int i) {}
}
