// Stand-in for DivKit's ParsingEnvironment (DivKit is not served here).
package com.yandex.div.json;

public interface ParsingEnvironment {
}
