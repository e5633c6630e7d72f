/*
 * Value validator that casts its input to Long and returns DivTextJsonParser.calculate's verdict
 * on it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class a2 implements ValueValidator {
    public a2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivTextJsonParser.calculate(((Long) v));
    }

    public a2(int i) {}
}
