// Stand-in for DivKit's ParsingContext (DivKit is not served here).
package com.yandex.div.serialization;

public interface ParsingContext {
}
