/*
 * Runnable that calls tk.b each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.tk;

public final class TkBRunnable implements Runnable {
    public TkBRunnable() {}

    @Override
    public final void run() {
        tk.b();
    }

    public TkBRunnable(int i) {}
}
