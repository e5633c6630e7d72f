/*
 * Value validator that casts its input to Long and returns DivSelectJsonParser.beautiful's result
 * for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class e0 implements ValueValidator {
    public e0() {}

    @Override
    public final boolean isValid(Object v) {
        return DivSelectJsonParser.beautiful(((Long) v));
    }

    public e0(int i) {}
}
