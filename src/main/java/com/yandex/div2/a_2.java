/*
 * List validator that passes the entire list to DivLinearGradientJsonParser.adventure and returns
 * its result unchanged.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

public final class a_2 implements ListValidator {
    public a_2() {}

    @Override
    public final boolean isValid(List list) {
        return DivLinearGradientJsonParser.adventure(list);
    }

    public a_2(int i) {}
}
