/*
 * Value validator that casts its input to Long and returns
 * DivAbsoluteEdgeInsetsJsonParser.beautiful's result; input that is not a Long throws
 * ClassCastException.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class calculate implements ValueValidator {
    public calculate() {}

    @Override
    public final boolean isValid(Object v) {
        return DivAbsoluteEdgeInsetsJsonParser.beautiful(((Long) v));
    }

    public calculate(int i) {}
}
