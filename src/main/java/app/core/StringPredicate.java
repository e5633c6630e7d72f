/*
 * Casts its input to String and returns rd0.a's verdict on it; non-strings throw
 * ClassCastException.
 */
package app.core;

import yads.og2;
import yads.rd0;

public final class StringPredicate implements og2 {
    public StringPredicate() {}

    public StringPredicate(int ignored) {}

    @Override
    public boolean apply(Object input) {
        return rd0.a((String) input);
    }
}
