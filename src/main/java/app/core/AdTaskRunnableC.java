/*
 * Runnable that, when run, hands its stored x4 listener to the static method w4.c.
 */
package app.core;

import yads.w4;
import yads.x4;

public final class AdTaskRunnableC implements Runnable {
    public final x4 listener;

    public AdTaskRunnableC(x4 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        w4.c(this.listener);
    }
}
