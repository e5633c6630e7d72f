/*
 * Value validator that casts its input to Long and returns
 * DivAbsoluteEdgeInsetsJsonParser.adventure's result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class celebrate implements ValueValidator {
    public celebrate() {}

    @Override
    public final boolean isValid(Object v) {
        return DivAbsoluteEdgeInsetsJsonParser.adventure(((Long) v));
    }

    public celebrate(int i) {}
}
