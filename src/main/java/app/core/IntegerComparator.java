/*
 * Casts both arguments to Integer and returns if0.a of them; non-Integer arguments throw
 * ClassCastException.
 */
package app.core;

import java.util.Comparator;

import yads.if0;

public final class IntegerComparator implements Comparator {
    public IntegerComparator() {}

    public IntegerComparator(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return if0.a((Integer) lhs, (Integer) rhs);
    }
}
