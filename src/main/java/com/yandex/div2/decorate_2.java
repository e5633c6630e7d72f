/*
 * Value validator that casts its input to Long and returns DivBorderJsonParser.adventure's verdict
 * on that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class decorate_2 implements ValueValidator {
    public decorate_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivBorderJsonParser.adventure(((Long) v));
    }

    public decorate_2(int i) {}
}
