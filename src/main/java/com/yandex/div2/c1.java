/*
 * List validator that hands the whole list to DivStateJsonParser.celebrate and returns its result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

public final class c1 implements ListValidator {
    public c1() {}

    @Override
    public final boolean isValid(List list) {
        return DivStateJsonParser.celebrate(list);
    }

    public c1(int i) {}
}
