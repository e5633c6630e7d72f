/*
 * Value validator that casts its input to Long and returns DivSelectJsonParser.adventure's result
 * for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class c0 implements ValueValidator {
    public c0() {}

    @Override
    public final boolean isValid(Object v) {
        return DivSelectJsonParser.adventure(((Long) v));
    }

    public c0(int i) {}
}
