/*
 * Validator for Double values that hands each check to DivScaleTransitionJsonParser.adventure; the
 * int constructor ignores its argument.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class z implements ValueValidator<Double> {
    public z() {}

    @Override
    public final boolean isValid(Double v) {
        return DivScaleTransitionJsonParser.adventure(v);
    }

    public z(int i) {}
}
