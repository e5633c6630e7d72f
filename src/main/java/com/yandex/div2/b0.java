/*
 * Value validator that casts its input to Double and returns DivSelectJsonParser.continue__2's
 * result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class b0 implements ValueValidator {
    public b0() {}

    @Override
    public final boolean isValid(Object v) {
        return DivSelectJsonParser.continue__2(((Double) v));
    }

    public b0(int i) {}
}
