/*
 * Runnable that calls x5.H each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.x5;

public final class X5HRunnable implements Runnable {
    public X5HRunnable() {}

    @Override
    public final void run() {
        x5.H();
    }

    public X5HRunnable(int i) {}
}
