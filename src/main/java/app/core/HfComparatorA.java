/*
 * Comparator that casts both arguments to hf0 and returns hf0.a's result for that pair.
 */
package app.core;

import java.util.Comparator;

import yads.hf0;

public final class HfComparatorA implements Comparator {
    public HfComparatorA() {}

    @Override
    public final int compare(Object first, Object second) {
        return hf0.a((hf0) first, (hf0) second);
    }

    public HfComparatorA(int i) {}
}
