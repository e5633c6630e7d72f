/*
 * Compares two List arguments by returning hf0.a of them unchanged; this comparator keeps no
 * state.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

import yads.hf0;

public final class ListComparatorC implements Comparator {
    public ListComparatorC() {}

    public ListComparatorC(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return hf0.a((List) lhs, (List) rhs);
    }
}
