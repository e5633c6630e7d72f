/*
 * Validator for Double values that hands each check to DivStateJsonParser.calculate; the int
 * constructor ignores its argument.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class y0 implements ValueValidator<Double> {
    public y0() {}

    @Override
    public final boolean isValid(Double v) {
        return DivStateJsonParser.calculate(v);
    }

    public y0(int i) {}
}
