/*
 * Runnable that calls x5.F each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.x5;

public final class X5FRunnable implements Runnable {
    public X5FRunnable() {}

    @Override
    public final void run() {
        x5.F();
    }

    public X5FRunnable(int i) {}
}
