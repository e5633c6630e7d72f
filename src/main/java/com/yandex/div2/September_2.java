/*
 * Value validator that casts its input to Long and returns DivInputJsonParser.continue__2's result
 * for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class September_2 implements ValueValidator {
    public September_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivInputJsonParser.continue__2(((Long) v));
    }

    public September_2(int i) {}
}
