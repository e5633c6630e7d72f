/*
 * zm1 that forwards each a(mo, s63) call, with both arguments unchanged, to the in1 delegate given
 * at construction.
 */
package app.core;

import yads.in1;
import yads.mo;
import yads.s63;
import yads.zm1;

public final class MessageDispatcher implements zm1 {
    public final in1 delegate;

    public MessageDispatcher(in1 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(mo first, s63 second) {
        this.delegate.a(first, second);
    }
}
