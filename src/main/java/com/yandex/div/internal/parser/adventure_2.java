/*
 * Value validator that casts its input to String and returns JsonFieldParser.adventure's result
 * for it.
 */
package com.yandex.div.internal.parser;

public final class adventure_2 implements ValueValidator {
    public adventure_2() {}

    @Override
    public final boolean isValid(Object obj) {
        return JsonFieldParser.adventure((String) obj);
    }

    public adventure_2(int i) {}
}
