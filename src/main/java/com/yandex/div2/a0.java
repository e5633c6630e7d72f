/*
 * Value validator that casts its input to Long and returns
 * DivScaleTransitionJsonParser.brilliant's result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class a0 implements ValueValidator {
    public a0() {}

    @Override
    public final boolean isValid(Object v) {
        return DivScaleTransitionJsonParser.brilliant(((Long) v));
    }

    public a0(int i) {}
}
