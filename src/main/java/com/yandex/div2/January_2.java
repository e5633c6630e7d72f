/*
 * Value validator that casts its input to Long and returns DivEdgeInsetsJsonParser.calculate's
 * result; input of another type throws ClassCastException.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class January_2 implements ValueValidator {
    public January_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivEdgeInsetsJsonParser.calculate(((Long) v));
    }

    public January_2(int i) {}
}
