// Stand-in for DivKit's ParsingException (DivKit is not served here).
package com.yandex.div.json;

public class ParsingException extends RuntimeException {
    /**
     * The message is dropped, so getMessage gives null, unlike DivKit's exception, which keeps it.
     */
    public ParsingException(String message) {}
}
