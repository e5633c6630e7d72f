/*
 * Value validator that casts its input to String and returns JsonTemplateParserKt.adventure's
 * result for it.
 */
package com.yandex.div.internal.parser;

public final class decision implements ValueValidator {
    public decision() {}

    @Override
    public final boolean isValid(Object obj) {
        return JsonTemplateParserKt.adventure((String) obj);
    }

    public decision(int i) {}
}
