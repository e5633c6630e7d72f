/*
 * Value validator that casts its input to Long and returns
 * DivStretchIndicatorItemPlacementJsonParser.adventure's result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class d1 implements ValueValidator {
    public d1() {}

    @Override
    public final boolean isValid(Object v) {
        return DivStretchIndicatorItemPlacementJsonParser.adventure(((Long) v));
    }

    public d1(int i) {}
}
