/*
 * Runnable that calls x5.N each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.x5;

public final class X5NRunnable implements Runnable {
    public X5NRunnable() {}

    @Override
    public final void run() {
        x5.N();
    }

    public X5NRunnable(int i) {}
}
