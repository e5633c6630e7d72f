/*
 * Value validator that casts its input to String and returns what JsonParsers.adventure reports.
 */
package com.yandex.div.internal.parser;

public final class creative_2 implements ValueValidator {
    public creative_2() {}

    @Override
    public final boolean isValid(Object obj) {
        return JsonParsers.adventure((String) obj);
    }

    public creative_2(int i) {}
}
