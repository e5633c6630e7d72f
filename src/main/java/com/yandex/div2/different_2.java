/*
 * Value validator that casts its input to Long and returns
 * DivChangeBoundsTransitionJsonParser.beautiful's result; input that is not a Long throws
 * ClassCastException.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class different_2 implements ValueValidator {
    public different_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivChangeBoundsTransitionJsonParser.beautiful(((Long) v));
    }

    public different_2(int i) {}
}
