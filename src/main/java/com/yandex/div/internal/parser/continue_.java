/*
 * Value validator that gives the object, with no cast, to JsonParsers.calculate and returns its
 * verdict.
 */
package com.yandex.div.internal.parser;

public final class continue_ implements ValueValidator {
    public continue_() {}

    @Override
    public final boolean isValid(Object obj) {
        return JsonParsers.calculate(obj);
    }

    public continue_(int i) {}
}
