/*
 * Value validator that casts its input to Long and returns OffsetDestinationJsonParser.adventure's
 * result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class b3 implements ValueValidator {
    public b3() {}

    @Override
    public final boolean isValid(Object v) {
        return OffsetDestinationJsonParser.adventure(((Long) v));
    }

    public b3(int i) {}
}
