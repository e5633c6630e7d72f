/*
 * Casts both arguments to uo and returns vo.a for the pair unchanged.
 */
package app.core;

import java.util.Comparator;

import yads.uo;
import yads.vo;

public final class UoComparator implements Comparator {
    public UoComparator() {}

    public UoComparator(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return vo.a((uo) lhs, (uo) rhs);
    }
}
