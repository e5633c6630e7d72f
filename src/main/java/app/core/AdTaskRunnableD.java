/*
 * Runnable that, when run, hands its stored x4 listener to w4.e, not w4.d.
 */
package app.core;

import yads.w4;
import yads.x4;

public final class AdTaskRunnableD implements Runnable {
    public final x4 listener;

    public AdTaskRunnableD(x4 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        w4.e(this.listener);
    }
}
