package app.core;

import yads.oe0;
import yads.y43;

/**
 * A supplier that returns the value of {@code oe0.a()}.
 */
public final class ObjectSupplier implements y43 {
    public ObjectSupplier() {}

    public ObjectSupplier(int ignored) {}

    @Override
    public Object get() {
        // Calls oe0.a() on every get; no value is memoized here.
        return oe0.a();
    }
}
