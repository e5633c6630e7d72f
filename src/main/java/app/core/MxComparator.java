/*
 * Comparator that casts both arguments to mx0 and returns the result of to.a for them.
 */
package app.core;

import java.util.Comparator;

import yads.mx0;
import yads.to;

public final class MxComparator implements Comparator {
    public MxComparator() {}

    @Override
    public final int compare(Object first, Object second) {
        return to.a((mx0) first, (mx0) second);
    }

    public MxComparator(int i) {}
}
