// Stand-in for the expression engine's operand kinds of the Pangle (ByteDance) ad SDK.
package com.bytedance.adsdk.expression.engine.type;

public enum OperandType implements NodeType {
    CONSTANT, STRING, VARIABLE
}
