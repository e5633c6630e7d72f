/*
 * Binds a zn3 and a Map at construction; each run passes both, unchanged, to the static zn3.a.
 */
package app.core;

import java.util.Map;

import yads.zn3;

public final class MapRunnable implements Runnable {
    public final zn3 target;
    public final Map values;

    public MapRunnable(zn3 target, Map values) {
        this.target = target;
        this.values = values;
    }

    @Override
    public void run() {
        zn3.a(target, values);
    }
}
