/*
 * Static helper that builds a one-property JSONObject by passing the key and value to
 * JsonPropertyParser.write with the given context.
 */
package com.yandex.div2;

import com.yandex.div.internal.parser.JsonPropertyParser;
import com.yandex.div.serialization.ParsingContext;

import org.json.JSONObject;

public final class adventure_2 {

    // Builds a JSON object holding the single given property.
    public static JSONObject adventure(ParsingContext parsingContext, String key, String value) {
        // A new object is made on every call, so returned objects are never shared.
        JSONObject json = new JSONObject();
        JsonPropertyParser.write(parsingContext, json, key, value);
        return json;
    }
}
