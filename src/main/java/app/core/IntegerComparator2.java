/*
 * Comparator for Integer values that returns if0.b's result; non-Integer arguments fail the cast
 * with ClassCastException.
 */
package app.core;

import java.util.Comparator;

import yads.if0;

public final class IntegerComparator2 implements Comparator {
    public IntegerComparator2() {}

    @Override
    public final int compare(Object first, Object second) {
        return if0.b((Integer) first, (Integer) second);
    }

    public IntegerComparator2(int i) {}
}
