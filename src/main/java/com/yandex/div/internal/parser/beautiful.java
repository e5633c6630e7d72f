/*
 * Value validator that passes the raw object, uncast, to JsonParser.beautiful and returns its
 * result.
 */
package com.yandex.div.internal.parser;

public final class beautiful implements ValueValidator {
    public beautiful() {}

    @Override
    public final boolean isValid(Object obj) {
        return JsonParser.beautiful(obj);
    }

    public beautiful(int i) {}
}
