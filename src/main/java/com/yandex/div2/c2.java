/*
 * Value validator that casts its input to Long and returns DivTextJsonParser.celebrate's result
 * for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class c2 implements ValueValidator {
    public c2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivTextJsonParser.celebrate(((Long) v));
    }

    public c2(int i) {}
}
