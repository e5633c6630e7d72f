// Stand-in for DivKit's JsonPropertyParser (DivKit is not served here): writes one property.
package com.yandex.div.internal.parser;

public class JsonPropertyParser {
    public static void write(com.yandex.div.serialization.ParsingContext context, org.json.JSONObject json, String key, String value) { try { json.put(key, value); } catch (org.json.JSONException e) { throw new IllegalStateException(e); } }
}
