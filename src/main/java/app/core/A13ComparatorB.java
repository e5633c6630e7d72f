/*
 * Casts both arguments to a13 and returns b13.b of them, so the ordering follows b13.b.
 */
package app.core;

import java.util.Comparator;

import yads.a13;
import yads.b13;

public final class A13ComparatorB implements Comparator {
    public A13ComparatorB() {}

    public A13ComparatorB(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return b13.b((a13) lhs, (a13) rhs);
    }
}
