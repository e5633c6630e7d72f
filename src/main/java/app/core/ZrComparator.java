/*
 * Casts both arguments to zr and returns bf1.a of them; other argument types throw
 * ClassCastException.
 */
package app.core;

import java.util.Comparator;

import yads.bf1;
import yads.zr;

public final class ZrComparator implements Comparator {
    public ZrComparator() {}

    public ZrComparator(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return bf1.a((zr) lhs, (zr) rhs);
    }
}
