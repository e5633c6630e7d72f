/*
 * Passes the major version and the four id values unchanged to u21.b, in the same order, and
 * returns its answer.
 */
package app.core;

import yads.s21;
import yads.u21;

/**
 * Evaluates frame ids through {@code u21.b}.
 */
public final class FramePredicate implements s21 {
    public FramePredicate() {}

    public FramePredicate(int ignored) {}

    @Override
    public boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        return u21.b(majorVersion, id0, id1, id2, id3);
    }
}
