/*
 * Value validator that casts its input to Long and returns DivAnimationJsonParser.beautiful's
 * result; input that is not a Long throws ClassCastException.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class curiosity_2 implements ValueValidator {
    public curiosity_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivAnimationJsonParser.beautiful(((Long) v));
    }

    public curiosity_2(int i) {}
}
