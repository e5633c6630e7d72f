/*
 * Runnable that calls x5.J each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.x5;

public final class X5JRunnable implements Runnable {
    public X5JRunnable() {}

    @Override
    public final void run() {
        x5.J();
    }

    public X5JRunnable(int i) {}
}
