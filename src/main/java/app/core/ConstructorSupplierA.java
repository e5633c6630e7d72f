/*
 * Supplies a reflective Constructor by returning od0.a(); the reflection exceptions declared on
 * a() propagate to the caller without being caught or wrapped here.
 */
package app.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import yads.md0;
import yads.od0;

public final class ConstructorSupplierA implements md0 {
    public ConstructorSupplierA() {}

    public ConstructorSupplierA(int ignored) {}

    @Override
    public Constructor a()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return od0.a();
    }
}
