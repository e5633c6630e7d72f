/*
 * Implements the template factory callback by passing the environment, the top-level flag and the
 * JSON parameters unchanged to a static DivParsingEnvironment method and returning its result. The
 * int constructor ignores its argument.
 */
package prepare;

import com.yandex.div.data.DivParsingEnvironment;
import com.yandex.div.json.ParsingEnvironment;
import com.yandex.div.json.TemplateParsingEnvironment;

import org.json.JSONObject;

public final class DivTemplateFactory implements TemplateParsingEnvironment.TemplateFactory {
    public DivTemplateFactory() {
    }

    @Override
    public final Object create(ParsingEnvironment parsingEnvironmentParam, boolean topLevelParam,
                               JSONObject jsonParametrsParam) {
        return DivParsingEnvironment.adventure(parsingEnvironmentParam, topLevelParam,
                jsonParametrsParam);
    }

    public DivTemplateFactory(int unused) {
    }
}
