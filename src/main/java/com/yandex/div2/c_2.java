/*
 * Value validator that casts its input to Long and returns DivNumberAnimatorJsonParser.beautiful's
 * result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class c_2 implements ValueValidator {
    public c_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivNumberAnimatorJsonParser.beautiful(((Long) v));
    }

    public c_2(int i) {}
}
