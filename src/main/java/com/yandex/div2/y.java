/*
 * Validator for Double values that hands each check to DivScaleTransitionJsonParser.beautiful; the
 * int constructor ignores its argument.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class y implements ValueValidator<Double> {
    public y() {}

    @Override
    public final boolean isValid(Double v) {
        return DivScaleTransitionJsonParser.beautiful(v);
    }

    public y(int i) {}
}
