/*
 * Value validator that casts its input to Long and returns DivColorAnimatorJsonParser.adventure's
 * result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class document_2 implements ValueValidator {
    public document_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivColorAnimatorJsonParser.adventure(((Long) v));
    }

    public document_2(int i) {}
}
