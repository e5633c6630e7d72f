/*
 * Runnable that, when run, passes its stored hb2 owner to the static hb2.a.
 */
package app.core;

import yads.hb2;

public final class BitmapCallbackTask implements Runnable {
    public final hb2 owner;

    public BitmapCallbackTask(hb2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        hb2.a(this.owner);
    }
}
