/*
 * Validator for Long values that hands each check to DivTextJsonParser.brilliant; the int
 * constructor ignores its argument.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class z1 implements ValueValidator<Long> {
    public z1() {}

    @Override
    public final boolean isValid(Long v) {
        return DivTextJsonParser.brilliant(v);
    }

    public z1(int i) {}
}
