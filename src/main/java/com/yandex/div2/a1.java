/*
 * Value validator that casts its input to Long and returns DivStateJsonParser.beautiful's result
 * for that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class a1 implements ValueValidator {
    public a1() {}

    @Override
    public final boolean isValid(Object v) {
        return DivStateJsonParser.beautiful(((Long) v));
    }

    public a1(int i) {}
}
