/*
 * Value validator that casts its input to Long and returns
 * DivTextRangeBorderJsonParser.adventure's result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class e2 implements ValueValidator {
    public e2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivTextRangeBorderJsonParser.adventure(((Long) v));
    }

    public e2(int i) {}
}
