/*
 * Value validator that casts its input to Long and returns
 * DivCloudBackgroundJsonParser.adventure's result for it.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class discover_2 implements ValueValidator {
    public discover_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivCloudBackgroundJsonParser.adventure(((Long) v));
    }

    public discover_2(int i) {}
}
