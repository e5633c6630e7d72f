/*
 * Runnable that calls the no-argument w3.a each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.w3;

public final class W3ARunnable implements Runnable {
    public W3ARunnable() {}

    @Override
    public final void run() {
        w3.a();
    }

    public W3ARunnable(int i) {}
}
