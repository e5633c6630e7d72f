/*
 * y43 supplier whose get returns a fresh zd0 instance on every call.
 */
package app.core;

import yads.y43;
import yads.zd0;

public final class MapSupplier implements y43 {
    public MapSupplier() {}

    @Override
    public final Object get() {
        return new zd0();
    }

    public MapSupplier(int i) {}
}
