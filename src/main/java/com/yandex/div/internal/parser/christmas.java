/*
 * Error handler that forwards each ParsingException it receives to the static
 * JsonParser.ErrorHandler.beautiful and keeps no state.
 */
package com.yandex.div.internal.parser;

import com.yandex.div.json.ParsingException;

public final class christmas implements JsonParser.ErrorHandler {
    public christmas() {}

    @Override
    public final void process(ParsingException parsingException) {
        JsonParser.ErrorHandler.beautiful(parsingException);
    }

    public christmas(int i) {}
}
