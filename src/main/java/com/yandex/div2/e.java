/*
 * Value validator that casts its input to Double and returns
 * DivPageTransformationOverlapJsonParser.calculate's result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class e implements ValueValidator {
    public e() {}

    @Override
    public final boolean isValid(Object v) {
        return DivPageTransformationOverlapJsonParser.calculate(((Double) v));
    }

    public e(int i) {}
}
