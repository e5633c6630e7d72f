/*
 * Binary node that multiplies the values of its left and right children, both evaluated against
 * the same data map. Each operand must be a Number. Nested branches on their runtime classes
 * choose primitive types, so Java's numeric promotion decides whether the boxed result is an
 * Integer, Long, Float or Double.
 */
package com.bytedance.adsdk.ouw.vt.expression;

import com.bytedance.adsdk.expression.engine.type.OperatorType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点<br>
 * 代表乘法运算
 */
public final class MultiplicationNode extends BinaryNode {

	public MultiplicationNode() {
		super(OperatorType.MULTI);
	}

	@Override
	public final Object evaluate(Map<String, JSONObject> _dataMap) {
		Object _leftValue = leftNode.evaluate(_dataMap);
		 //任一操作数为空时返回null
		if (_leftValue==null) {
			return null;
		}
		// Evaluated only once the left value is known to be non-null.
		Object _rightValue = rightNode.evaluate(_dataMap);
		if (_rightValue==null) {
			return null;
		}
		// A non-Number value, such as a Boolean from a keyword, fails here with
		// ClassCastException.
		Number _left = (Number) _leftValue;
		Number _right = (Number) _rightValue;

		if( _left instanceof Integer || _left instanceof Short || _left instanceof Byte) {
			int _l = _left.intValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				// Int times int wraps on overflow without error: 65536 * 65536 yields Integer 0.
				return _l * _right.intValue();
			}else if( _right instanceof Long) {
				// An int times a Long is computed in long, so 3 * 4L gives Long 12.
				return _l * _right.longValue();
			}else if( _right instanceof Float) {
				// Mixed with Float: 3 * 1.5f gives Float 4.5.
				return _l * _right.floatValue();
			}else if( _right instanceof Double) {
				return _l * _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Long) {
			long _l = _left.longValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				return _l * _right.intValue();
			}else if( _right instanceof Long) {
				// Long times long also wraps silently when the product exceeds the long range.
				return _l * _right.longValue();
			}else if( _right instanceof Float) {
				return _l * _right.floatValue();
			}else if( _right instanceof Double) {
				return _l * _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Float) {
			float _l = _left.floatValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				return _l * _right.intValue();
			}else if( _right instanceof Long) {
				return _l * _right.longValue();
			}else if( _right instanceof Float) {
				return _l * _right.floatValue();
			}else if( _right instanceof Double) {
				return _l * _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Double) {
			double _l = _left.doubleValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				return _l * _right.intValue();
			}else if( _right instanceof Long) {
				return _l * _right.longValue();
			}else if( _right instanceof Float) {
				return _l * _right.floatValue();
			}else if( _right instanceof Double) {
				return _l * _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else {
			// Reached when the left Number is of another class, such as BigDecimal.
			throw new UnsupportedOperationException(_left+"This type of addition operation is not supported");
		}
	}

}
