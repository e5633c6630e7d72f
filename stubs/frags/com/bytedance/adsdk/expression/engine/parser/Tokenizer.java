// Stand-in for the expression engine's tokenizer chain link of the Pangle (ByteDance) ad SDK.
package com.bytedance.adsdk.expression.engine.parser;

public interface Tokenizer {
    int tokenize(String expression, int position, java.util.Deque<com.bytedance.adsdk.expression.engine.node.ExpressionNode> deque);
}
