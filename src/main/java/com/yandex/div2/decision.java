/*
 * Value validator that casts its input to Long and returns DivBlurJsonParser.adventure's result
 * for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class decision implements ValueValidator {
    public decision() {}

    @Override
    public final boolean isValid(Object v) {
        return DivBlurJsonParser.adventure(((Long) v));
    }

    public decision(int i) {}
}
