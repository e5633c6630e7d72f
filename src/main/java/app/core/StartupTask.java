/*
 * Runnable that, each time it runs, calls the static nf0.m.
 */
package app.core;

import yads.nf0;

public final class StartupTask implements Runnable {
    public StartupTask() {}

    @Override
    public final void run() {
        nf0.m();
    }

    public StartupTask(int i) {}
}
