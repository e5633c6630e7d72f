/*
 * List validator that passes the whole list to DivChangeSetTransitionJsonParser.adventure and
 * returns its result without further checks.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ListValidator;

import java.util.List;

public final class difficult_2 implements ListValidator {
    public difficult_2() {}

    @Override
    public final boolean isValid(List list) {
        return DivChangeSetTransitionJsonParser.adventure(list);
    }

    public difficult_2(int i) {}
}
