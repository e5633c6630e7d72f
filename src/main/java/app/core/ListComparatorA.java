/*
 * Orders List values by casting both arguments to List and returning ef0.a's result without
 * change.
 */
package app.core;

import java.util.Comparator;
import java.util.List;

import yads.ef0;

public final class ListComparatorA implements Comparator {
    public ListComparatorA() {}

    public ListComparatorA(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return ef0.a((List) lhs, (List) rhs);
    }
}
