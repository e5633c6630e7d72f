/*
 * Value validator that casts its input to Long and returns
 * DivAbsoluteEdgeInsetsJsonParser.calculate's verdict on that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class brilliant implements ValueValidator {
    public brilliant() {}

    @Override
    public final boolean isValid(Object v) {
        return DivAbsoluteEdgeInsetsJsonParser.calculate(((Long) v));
    }

    public brilliant(int i) {}
}
