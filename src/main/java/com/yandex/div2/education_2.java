/*
 * Value validator that casts its input to Long and returns DivColorAnimatorJsonParser.beautiful's
 * verdict on that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class education_2 implements ValueValidator {
    public education_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivColorAnimatorJsonParser.beautiful(((Long) v));
    }

    public education_2(int i) {}
}
