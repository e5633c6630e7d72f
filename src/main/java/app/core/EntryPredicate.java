/*
 * og2 predicate that casts its input to Map.Entry and returns rd0.a's verdict; other input types
 * throw ClassCastException.
 */
package app.core;

import java.util.Map;

import yads.og2;
import yads.rd0;

public final class EntryPredicate implements og2 {
    public EntryPredicate() {}

    public EntryPredicate(int ignored) {}

    @Override
    public boolean apply(Object input) {
        return rd0.a((Map.Entry) input);
    }
}
