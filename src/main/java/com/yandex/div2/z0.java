/*
 * Validator for Long values that hands each check to DivStateJsonParser.adventure; the int
 * constructor ignores its argument.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class z0 implements ValueValidator<Long> {
    public z0() {}

    @Override
    public final boolean isValid(Long v) {
        return DivStateJsonParser.adventure(v);
    }

    public z0(int i) {}
}
