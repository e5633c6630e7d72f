// Stand-in for the expression engine's operator token node of the Pangle (ByteDance) ad SDK: holds the operator until the tree is built.
package com.bytedance.adsdk.expression.engine.node.impl;

public class OperatorNode implements com.bytedance.adsdk.expression.engine.node.ExpressionNode {
    public final com.bytedance.adsdk.expression.engine.type.OperatorType operatorType;
    public OperatorNode(com.bytedance.adsdk.expression.engine.type.OperatorType operatorType) { this.operatorType = operatorType; }
    @Override
    public Object evaluate(java.util.Map<String, org.json.JSONObject> dataMap) { return null; }
    @Override
    public com.bytedance.adsdk.expression.engine.type.NodeType getType() { return operatorType; }
}
