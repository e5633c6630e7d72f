/*
 * Value validator that casts its input to Long and returns
 * DivChangeBoundsTransitionJsonParser.adventure's result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class describe implements ValueValidator {
    public describe() {}

    @Override
    public final boolean isValid(Object v) {
        return DivChangeBoundsTransitionJsonParser.adventure(((Long) v));
    }

    public describe(int i) {}
}
