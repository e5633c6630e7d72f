/*
 * Value validator that casts its input to Long and returns DivAnimationJsonParser.adventure's
 * result for that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class creative_2 implements ValueValidator {
    public creative_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivAnimationJsonParser.adventure(((Long) v));
    }

    public creative_2(int i) {}
}
