/*
 * Value validator that casts its input to Long and returns IndexDestinationJsonParser.adventure's
 * result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class a3 implements ValueValidator {
    public a3() {}

    @Override
    public final boolean isValid(Object v) {
        return IndexDestinationJsonParser.adventure(((Long) v));
    }

    public a3(int i) {}
}
