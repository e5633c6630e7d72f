/*
 * Value validator that casts its input to String and returns JsonTopologicalSorting.adventure's
 * result for it.
 */
package com.yandex.div.internal.parser;

public final class decorate_2 implements ValueValidator {
    public decorate_2() {}

    @Override
    public final boolean isValid(Object obj) {
        return JsonTopologicalSorting.adventure((String) obj);
    }

    public decorate_2(int i) {}
}
