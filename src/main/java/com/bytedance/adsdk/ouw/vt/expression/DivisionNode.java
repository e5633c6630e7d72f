/*
 * Binary node whose evaluate divides the left child's value by the right child's value, both taken
 * from the same data map. Operands must be Numbers. The branch on both runtime classes picks
 * primitive types, so Java's numeric promotion sets the result type, which is boxed as Integer,
 * Long, Float or Double.
 */
package com.bytedance.adsdk.ouw.vt.expression;

import com.bytedance.adsdk.expression.engine.type.OperatorType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点<br>
 * 代表除法运算
 */
public final class DivisionNode extends BinaryNode {

	public DivisionNode() {
		super(OperatorType.DIVISION);
	}

	@Override
	public final Object evaluate(Map<String, JSONObject> _dataMap) {
		Object _leftValue = leftNode.evaluate(_dataMap);
		 //任一操作数为空时返回null
		if (_leftValue==null) {
			return null;
		}
		Object _rightValue = rightNode.evaluate(_dataMap);
		if (_rightValue==null) {
			return null;
		}
		// Non-Number operands, such as a String, make these casts throw ClassCastException.
		Number _left = (Number) _leftValue;
		Number _right = (Number) _rightValue;

		if( _left instanceof Integer || _left instanceof Short || _left instanceof Byte) {
			int _l = _left.intValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				// Both integral: truncating integer division, so 7 / 2 gives Integer 3 and -7 / 2
				// gives -3; a zero divisor throws ArithmeticException.
				return _l / _right.intValue();
			}else if( _right instanceof Long) {
				return _l / _right.longValue();
			}else if( _right instanceof Float) {
				// Mixed with Float: 7 / 2.0f gives Float 3.5.
				return _l / _right.floatValue();
			}else if( _right instanceof Double) {
				return _l / _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Long) {
			long _l = _left.longValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				return _l / _right.intValue();
			}else if( _right instanceof Long) {
				return _l / _right.longValue();
			}else if( _right instanceof Float) {
				return _l / _right.floatValue();
			}else if( _right instanceof Double) {
				return _l / _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Float) {
			float _l = _left.floatValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				return _l / _right.intValue();
			}else if( _right instanceof Long) {
				return _l / _right.longValue();
			}else if( _right instanceof Float) {
				return _l / _right.floatValue();
			}else if( _right instanceof Double) {
				// A Float divided by a Double is promoted to double, so the result is a Double.
				return _l / _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Double) {
			double _l = _left.doubleValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				// Floating-point division does not throw on zero: 1.0 / 0 yields Infinity and 0.0
				// / 0 yields NaN.
				return _l / _right.intValue();
			}else if( _right instanceof Long) {
				return _l / _right.longValue();
			}else if( _right instanceof Float) {
				return _l / _right.floatValue();
			}else if( _right instanceof Double) {
				return _l / _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else {
			throw new UnsupportedOperationException(_left+"This type of addition operation is not supported");
		}
	}

}
