/*
 * List validator that passes the whole list to DivStateJsonParser.brilliant and returns its
 * result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

public final class b1 implements ListValidator {
    public b1() {}

    @Override
    public final boolean isValid(List list) {
        return DivStateJsonParser.brilliant(list);
    }

    public b1(int i) {}
}
