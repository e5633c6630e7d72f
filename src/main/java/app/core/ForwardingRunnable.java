package app.core;

import yads.mo;
import yads.ry;
import yads.s63;
import yads.zm1;

/** Forwards calls to {@code ry.a} together with a bound argument. */
public final class ForwardingRunnable implements zm1 {
    public final ry target;
    public final Object argument;

    public ForwardingRunnable(ry target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void a(mo connectionInstanceId, s63 outcome) {
        // The bound argument goes first, then the call's own arguments; a null target throws
        // NullPointerException here.
        target.a(argument, connectionInstanceId, outcome);
    }
}
