/*
 * Comparator that casts both arguments to hf0 and returns hf0.b's result for that pair.
 */
package app.core;

import java.util.Comparator;

import yads.hf0;

public final class HfComparatorB implements Comparator {
    public HfComparatorB() {}

    @Override
    public final int compare(Object first, Object second) {
        return hf0.b((hf0) first, (hf0) second);
    }

    public HfComparatorB(int i) {}
}
