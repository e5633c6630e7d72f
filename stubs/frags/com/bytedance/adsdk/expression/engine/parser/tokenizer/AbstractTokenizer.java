// Stand-in for the expression engine's tokenizer base of the Pangle (ByteDance) ad SDK: reads a character, '\0' past the end.
package com.bytedance.adsdk.expression.engine.parser.tokenizer;

public abstract class AbstractTokenizer {
    public static char charAt(int position, String expression) { return position >= 0 && position < expression.length() ? expression.charAt(position) : '\0'; }
    public abstract int parseOperator(String expression, int position, java.util.Deque<com.bytedance.adsdk.expression.engine.node.ExpressionNode> deque, com.bytedance.adsdk.expression.engine.parser.Tokenizer nextProducer);
}
