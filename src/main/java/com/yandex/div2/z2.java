/*
 * Validator for Long values that hands each check to DivVisibilityActionJsonParser.beautiful; the
 * int constructor ignores its argument.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class z2 implements ValueValidator<Long> {
    public z2() {}

    @Override
    public final boolean isValid(Long v) {
        return DivVisibilityActionJsonParser.beautiful(v);
    }

    public z2(int i) {}
}
