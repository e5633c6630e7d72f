/*
 * List validator that passes the entire list to JsonParsers.brilliant and returns its boolean
 * result.
 */
package com.yandex.div.internal.parser;

import java.util.List;

public final class curiosity_2 implements ListValidator {
    public curiosity_2() {}

    @Override
    public final boolean isValid(List list) {
        return JsonParsers.brilliant(list);
    }

    public curiosity_2(int i) {}
}
