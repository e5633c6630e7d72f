/*
 * Value validator that casts its input to Long and returns DivSelectJsonParser.brilliant's result
 * for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class d0 implements ValueValidator {
    public d0() {}

    @Override
    public final boolean isValid(Object v) {
        return DivSelectJsonParser.brilliant(((Long) v));
    }

    public d0(int i) {}
}
