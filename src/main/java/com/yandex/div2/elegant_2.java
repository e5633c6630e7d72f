/*
 * Value validator that casts its input to Double and returns DivContainerJsonParser.beautiful's
 * result for that number.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.ValueValidator;

public final class elegant_2 implements ValueValidator {
    public elegant_2() {}

    @Override
    public final boolean isValid(Object v) {
        return DivContainerJsonParser.beautiful(((Double) v));
    }

    public elegant_2(int i) {}
}
