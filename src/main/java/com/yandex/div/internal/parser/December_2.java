/*
 * Value validator that casts its input to String and returns JsonTemplateParser.adventure's result
 * for it.
 */
package com.yandex.div.internal.parser;

public final class December_2 implements ValueValidator {
    public December_2() {}

    @Override
    public final boolean isValid(Object obj) {
        return JsonTemplateParser.adventure((String) obj);
    }

    public December_2(int i) {}
}
