/*
 * Value validator that casts its input to String and returns
 * DivActionUpdateStructureJsonParser.adventure's result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class continue_ implements ValueValidator {
    public continue_() {}

    @Override
    public final boolean isValid(Object v) {
        return DivActionUpdateStructureJsonParser.adventure(((String) v));
    }

    public continue_(int i) {}
}
