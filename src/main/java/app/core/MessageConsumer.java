/*
 * mf1 whose invoke casts the value to me2 and passes it to zn0.b.
 */
package app.core;

import yads.me2;
import yads.mf1;
import yads.zn0;

public final class MessageConsumer implements mf1 {
    public MessageConsumer() {}

    @Override
    public final void invoke(Object value) {
        zn0.b((me2) value);
    }

    public MessageConsumer(int i) {}
}
