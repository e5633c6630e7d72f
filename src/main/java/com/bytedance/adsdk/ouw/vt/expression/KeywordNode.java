/*
 * Constant node holding a boolean or null parsed from a keyword; evaluate ignores the data map and
 * returns that value.
 */
package com.bytedance.adsdk.ouw.vt.expression;

import com.bytedance.adsdk.expression.engine.node.ExpressionNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.OperandType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点<br>
 * 代表一个特殊的常量，如true, false等
 */
public final class KeywordNode implements ExpressionNode {
	
	private final Object value;
	
	/**
	 * Matching ignores case, so "TRUE" and "True" both give Boolean.TRUE; any other word throws
	 * IllegalArgumentException, and a null argument throws NullPointerException.
	 */
	public KeywordNode(String _stringValue) {
		if(_stringValue.equalsIgnoreCase("true")) {
			value = Boolean.TRUE;
		}else if(_stringValue.equalsIgnoreCase("false")) {
			value = Boolean.FALSE;
		}else if(_stringValue.equalsIgnoreCase("null")) {
			value = null;
		}else {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public final Object evaluate(Map<String, JSONObject> _dataMap) {
		return value;
	}

	@Override
	public final String toString() {
		return "KeywordNode [keywordValue=" + value + "]";
	}

	@Override
	public final String describe() {
		// A null value is shown as "NULL" rather than "null".
		return value !=null?value.toString():"NULL";
	}

	@Override
	public final NodeType getType() {
		return OperandType.CONSTANT;
	}
	
}
