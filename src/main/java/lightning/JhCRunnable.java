/*
 * Runnable that calls Jh.c each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.Jh;

public final class JhCRunnable implements Runnable {
    public JhCRunnable() {}

    @Override
    public final void run() {
        Jh.c();
    }

    public JhCRunnable(int i) {}
}
