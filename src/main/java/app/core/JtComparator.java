/*
 * Casts both arguments to jt and returns the result of jt's static a for the pair unchanged.
 */
package app.core;

import java.util.Comparator;

import yads.jt;

public final class JtComparator implements Comparator {
    public JtComparator() {}

    public JtComparator(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return jt.a((jt) lhs, (jt) rhs);
    }
}
