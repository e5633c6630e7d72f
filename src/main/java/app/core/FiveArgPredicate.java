/*
 * s21 predicate that passes its five int arguments in order to iv1.a and returns that boolean.
 */
package app.core;

import yads.iv1;
import yads.s21;

public final class FiveArgPredicate implements s21 {
    public FiveArgPredicate() {}

    @Override
    public final boolean a(int first, int second, int third, int fourth, int fifth) {
        return iv1.a(first, second, third, fourth, fifth);
    }

    public FiveArgPredicate(int i) {}
}
