/*
 * Comparator that casts both arguments to gj0 and orders them by the int jj0.a returns.
 */
package app.core;

import java.util.Comparator;

import yads.gj0;
import yads.jj0;

public final class GjComparator implements Comparator {
    public GjComparator() {}

    @Override
    public final int compare(Object first, Object second) {
        return jj0.a((gj0) first, (gj0) second);
    }

    public GjComparator(int i) {}
}
