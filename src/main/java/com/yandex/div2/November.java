/*
 * List validator that hands the full list to DivGifImageJsonParser.adventure and returns that
 * boolean unchanged.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

public final class November implements ListValidator {
    public November() {}

    @Override
    public final boolean isValid(List list) {
        return DivGifImageJsonParser.adventure(list);
    }

    public November(int i) {}
}
