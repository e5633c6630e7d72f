/*
 * Guava Predicate that casts each input to Map.Entry and returns qd0.a's verdict for it.
 */
package app.core;

import com.google.common.base.Predicate;

import java.util.Map;

import yads.qd0;

public final class MapEntryPredicate implements Predicate {
    public MapEntryPredicate() {}

    @Override
    public final boolean apply(Object input) {
        return qd0.a((Map.Entry) input);
    }

    public MapEntryPredicate(int i) {}
}
