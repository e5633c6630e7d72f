/*
 * Value validator that casts its input to Long and returns DivContainerJsonParser.adventure's
 * result for that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class emotion_2 implements ValueValidator {
    public emotion_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivContainerJsonParser.adventure(((Long) v));
    }

    public emotion_2(int i) {}
}
