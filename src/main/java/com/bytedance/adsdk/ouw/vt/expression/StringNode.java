/*
 * Constant node for a string literal; evaluate returns the stored text regardless of the data map.
 */
package com.bytedance.adsdk.ouw.vt.expression;

import com.bytedance.adsdk.expression.engine.node.ExpressionNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.OperandType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点<br>
 * 代表字符串
 */
public final class StringNode implements ExpressionNode {

	private final String value;

	public StringNode(String _stringValue) {
		value = _stringValue;
	}

	@Override
	public final Object evaluate(Map<String, JSONObject> _dataMap) {
		return value;
	}

	@Override
	public final String toString() {
		return describe();
	}

	@Override
	public final String describe() {
		// Wraps the value in single quotes without escaping, so abc becomes 'abc'; toString gives
		// the same form.
		return "'"+value+"'";
	}

	@Override
	public final NodeType getType() {
		return OperandType.STRING;
	}
}
