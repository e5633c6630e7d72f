/*
 * rk0 implementation whose release only calls the static rk0._lambda$static$0 method.
 */
package app.core;

import yads.rk0;

public final class ReleasableCallback implements rk0 {
    public ReleasableCallback() {}

    @Override
    public final void release() {
        rk0._lambda$static$0();
    }

    public ReleasableCallback(int i) {}
}
