/*
 * Runnable that calls x5.L each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.x5;

public final class X5LRunnable implements Runnable {
    public X5LRunnable() {}

    @Override
    public final void run() {
        x5.L();
    }

    public X5LRunnable(int i) {}
}
