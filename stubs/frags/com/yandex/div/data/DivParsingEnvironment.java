// Stand-in for DivKit's DivParsingEnvironment (DivKit is not served here; obfuscated member name as called): makes no template.
package com.yandex.div.data;

public class DivParsingEnvironment {
    public static Object adventure(com.yandex.div.json.ParsingEnvironment env, boolean topLevel, org.json.JSONObject json) { return null; }
}
