/*
 * List validator whose isValid hands the whole list to JsonParser.brilliant and returns that
 * result.
 */
package com.yandex.div.internal.parser;

import java.util.List;

public final class calculate implements ListValidator {
    public calculate() {}

    @Override
    public final boolean isValid(List list) {
        return JsonParser.brilliant(list);
    }

    public calculate(int i) {}
}
