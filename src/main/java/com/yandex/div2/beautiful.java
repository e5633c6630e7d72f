/*
 * Value validator that casts its input to Long and returns
 * DivAbsoluteEdgeInsetsJsonParser.brilliant's result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class beautiful implements ValueValidator {
    public beautiful() {}

    @Override
    public final boolean isValid(Object v) {
        return DivAbsoluteEdgeInsetsJsonParser.brilliant(((Long) v));
    }

    public beautiful(int i) {}
}
