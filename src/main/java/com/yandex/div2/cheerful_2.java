/*
 * Value validator that casts its input to Long and returns
 * DivActionAnimatorStartJsonParser.beautiful's result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class cheerful_2 implements ValueValidator {
    public cheerful_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivActionAnimatorStartJsonParser.beautiful(((Long) v));
    }

    public cheerful_2(int i) {}
}
