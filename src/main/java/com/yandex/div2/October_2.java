/*
 * Value validator that casts its input to Double and returns DivGridJsonParser.calculate's result
 * for that value.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class October_2 implements ValueValidator {
    public October_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivGridJsonParser.calculate(((Double) v));
    }

    public October_2(int i) {}
}
