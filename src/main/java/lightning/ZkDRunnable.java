/*
 * Runnable that calls zk.d each time it is run and does nothing else.
 */
package lightning;

import com.inmobi.media.zk;

public final class ZkDRunnable implements Runnable {
    public ZkDRunnable() {}

    @Override
    public final void run() {
        zk.d();
    }

    public ZkDRunnable(int i) {}
}
