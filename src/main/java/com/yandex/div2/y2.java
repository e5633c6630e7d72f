/*
 * Validator for Long values that hands each check to DivVisibilityActionJsonParser.brilliant; the
 * int constructor ignores its argument.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class y2 implements ValueValidator<Long> {
    public y2() {}

    @Override
    public final boolean isValid(Long v) {
        return DivVisibilityActionJsonParser.brilliant(v);
    }

    public y2(int i) {}
}
