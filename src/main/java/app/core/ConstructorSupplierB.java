/*
 * Supplies a reflective Constructor from od0.b(); only ClassNotFoundException and
 * NoSuchMethodException are declared, and neither is caught here.
 */
package app.core;

import java.lang.reflect.Constructor;

import yads.md0;
import yads.od0;

public final class ConstructorSupplierB implements md0 {
    public ConstructorSupplierB() {}

    public ConstructorSupplierB(int ignored) {}

    @Override
    public Constructor a()
            throws ClassNotFoundException, NoSuchMethodException {
        return od0.b();
    }
}
