/*
 * Value validator that casts its input to Double and returns DivStrokeJsonParser.adventure's
 * result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class e1 implements ValueValidator {
    public e1() {}

    @Override
    public final boolean isValid(Object v) {
        return DivStrokeJsonParser.adventure(((Double) v));
    }

    public e1(int i) {}
}
