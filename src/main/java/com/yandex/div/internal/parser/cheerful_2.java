/*
 * Error handler that forwards each ParsingException it receives to the static
 * JsonParser.ErrorHandler.adventure and keeps no state.
 */
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingException;

public final class cheerful_2 implements JsonParser.ErrorHandler {
    public cheerful_2() {}

    @Override
    public final void process(ParsingException parsingException) {
        JsonParser.ErrorHandler.adventure(parsingException);
    }

    public cheerful_2(int i) {}
}
