/*
 * List validator that passes the entire list to DivTextJsonParser.cheerful and returns that
 * result.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

public final class d2 implements ListValidator {
    public d2() {}

    @Override
    public final boolean isValid(List list) {
        return DivTextJsonParser.cheerful(list);
    }

    public d2(int i) {}
}
