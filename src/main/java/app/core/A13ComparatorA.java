/*
 * Casts both arguments to a13 and returns b13.a of them; other types throw ClassCastException.
 */
package app.core;

import java.util.Comparator;

import yads.a13;
import yads.b13;

public final class A13ComparatorA implements Comparator {
    public A13ComparatorA() {}

    public A13ComparatorA(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return b13.a((a13) lhs, (a13) rhs);
    }
}
