/*
 * Value validator that casts its input to String, then returns JsonParser.calculate's answer for
 * it.
 */
package com.yandex.div.internal.parser;

public final class brilliant implements ValueValidator {
    public brilliant() {}

    @Override
    public final boolean isValid(Object obj) {
        return JsonParser.calculate((String) obj);
    }

    public brilliant(int i) {}
}
