/*
 * List validator that passes the whole list to DivContainerJsonParser.brilliant and returns its
 * result, adding no checks itself.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

public final class February_2 implements ListValidator {
    public February_2() {}

    @Override
    public final boolean isValid(List list) {
        return DivContainerJsonParser.brilliant(list);
    }

    public February_2(int i) {}
}
