// Stand-in for DivKit's TemplateParsingEnvironment (DivKit is not served here): its template factory type.
package com.yandex.div.json;

public class TemplateParsingEnvironment {
    public interface TemplateFactory {
        Object create(ParsingEnvironment env, boolean topLevel, org.json.JSONObject json);
    }
}
