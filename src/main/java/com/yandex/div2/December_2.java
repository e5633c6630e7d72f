/*
 * Value validator that casts its input to Double and returns DivAspectJsonParser.adventure's
 * result for that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class December_2 implements ValueValidator {
    public December_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivAspectJsonParser.adventure(((Double) v));
    }

    public December_2(int i) {}
}
