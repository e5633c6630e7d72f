/*
 * Casts both arguments to List and returns xe0.a of them; non-List arguments throw
 * ClassCastException.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

import yads.xe0;

public final class ListComparatorB implements Comparator {
    public ListComparatorB() {}

    public ListComparatorB(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return xe0.a((List) lhs, (List) rhs);
    }
}
