/*
 * Runnable that calls x5.D each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.x5;

public final class X5DRunnable implements Runnable {
    public X5DRunnable() {}

    @Override
    public final void run() {
        x5.D();
    }

    public X5DRunnable(int i) {}
}
