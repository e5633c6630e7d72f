/*
 * Value validator that casts its input to Long and returns DivContainerJsonParser.cheerful's
 * result; input that is not a Long throws ClassCastException.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class exercise_2 implements ValueValidator {
    public exercise_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivContainerJsonParser.cheerful(((Long) v));
    }

    public exercise_2(int i) {}
}
