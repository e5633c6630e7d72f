/*
 * Guava Predicate that casts each input to String and returns qd0.a's result for it.
 */
package app.core;

import com.google.common.base.Predicate;

import yads.qd0;

public final class StringPredicate2 implements Predicate {
    public StringPredicate2() {}

    @Override
    public final boolean apply(Object input) {
        return qd0.a((String) input);
    }

    public StringPredicate2(int i) {}
}
