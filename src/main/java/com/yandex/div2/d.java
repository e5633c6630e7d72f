/*
 * Value validator that casts its input to Long and returns DivNumberAnimatorJsonParser.adventure's
 * result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class d implements ValueValidator {
    public d() {}

    @Override
    public final boolean isValid(Object v) {
        return DivNumberAnimatorJsonParser.adventure(((Long) v));
    }

    public d(int i) {}
}
