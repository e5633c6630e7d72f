/*
 * Value validator that casts its input to Long and returns
 * DivActionAnimatorStartJsonParser.adventure's verdict on that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class christmas implements ValueValidator {
    public christmas() {}

    @Override
    public final boolean isValid(Object v) {
        return DivActionAnimatorStartJsonParser.adventure(((Long) v));
    }

    public christmas(int i) {}
}
