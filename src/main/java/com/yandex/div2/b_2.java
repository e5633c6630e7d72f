/*
 * Value validator that casts its input to Double and returns
 * DivMatchParentSizeJsonParser.adventure's result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class b_2 implements ValueValidator {
    public b_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivMatchParentSizeJsonParser.adventure(((Double) v));
    }

    public b_2(int i) {}
}
