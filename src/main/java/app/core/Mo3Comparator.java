/*
 * Comparator that casts both arguments to mo3 and returns mo3.a's result for the pair.
 */
package app.core;

import java.util.Comparator;

import yads.mo3;

public final class Mo3Comparator implements Comparator {
    public Mo3Comparator() {}

    @Override
    public final int compare(Object first, Object second) {
        return mo3.a((mo3) first, (mo3) second);
    }

    public Mo3Comparator(int i) {}
}
