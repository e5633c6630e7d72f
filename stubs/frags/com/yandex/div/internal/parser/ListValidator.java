// Stand-in for DivKit's ListValidator (DivKit is not served here): checks a list.
package com.yandex.div.internal.parser;

public interface ListValidator<T> {
    boolean isValid(java.util.List<T> list);
}
