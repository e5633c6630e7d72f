/*
 * Validator for Long values that hands each check to DivTextJsonParser.beautiful; the int
 * constructor ignores its argument.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class y1 implements ValueValidator<Long> {
    public y1() {}

    @Override
    public final boolean isValid(Long v) {
        return DivTextJsonParser.beautiful(v);
    }

    public y1(int i) {}
}
