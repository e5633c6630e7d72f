// Stand-in for the expression engine's node interface of the Pangle (ByteDance) ad SDK.
package com.bytedance.adsdk.expression.engine.node;

import com.bytedance.adsdk.expression.engine.type.NodeType;

public interface ExpressionNode {
    Object evaluate(java.util.Map<String, org.json.JSONObject> dataMap);
    NodeType getType();
    public default String describe() { return toString(); }
    public default String getLiteral() { return describe(); }
}
