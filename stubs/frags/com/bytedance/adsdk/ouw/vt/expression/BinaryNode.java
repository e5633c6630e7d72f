// Stand-in for the expression engine's two-operand node base of the Pangle (ByteDance) ad SDK: the operator and its two operands.
package com.bytedance.adsdk.ouw.vt.expression;

import com.bytedance.adsdk.expression.engine.node.ExpressionNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.OperatorType;

public abstract class BinaryNode implements ExpressionNode {
    public ExpressionNode leftNode;
    public ExpressionNode rightNode;
    private final OperatorType operatorType;
    protected BinaryNode(OperatorType operatorType) { this.operatorType = operatorType; }
    @Override
    public NodeType getType() { return operatorType; }
}
