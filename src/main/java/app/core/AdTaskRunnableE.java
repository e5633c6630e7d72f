/*
 * Runnable that, when run, hands its stored x4 listener to w4.d, not w4.e.
 */
package app.core;

import yads.w4;
import yads.x4;

public final class AdTaskRunnableE implements Runnable {
    public final x4 listener;

    public AdTaskRunnableE(x4 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        w4.d(this.listener);
    }
}
