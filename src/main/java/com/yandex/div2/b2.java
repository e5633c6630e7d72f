/*
 * Value validator that casts its input to Long and returns DivTextJsonParser.creative's result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class b2 implements ValueValidator {
    public b2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivTextJsonParser.creative(((Long) v));
    }

    public b2(int i) {}
}
