/*
 * Casts both arguments to lo3 and returns to3.a of them; other types throw ClassCastException.
 */
package app.core;

import java.util.Comparator;

import yads.lo3;
import yads.to3;

public final class Lo3Comparator implements Comparator {
    public Lo3Comparator() {}

    public Lo3Comparator(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return to3.a((lo3) lhs, (lo3) rhs);
    }
}
