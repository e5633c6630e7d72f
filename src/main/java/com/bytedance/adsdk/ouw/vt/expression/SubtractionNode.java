/*
 * Binary node that subtracts the right child's value from the left child's, evaluating both
 * against the same data map. Operands are cast to Number and dispatched on their runtime classes
 * into primitive arithmetic. The boxed result therefore takes the wider type of the two: Integer,
 * Long, Float or Double. Byte and Short operands are treated as int.
 */
package com.bytedance.adsdk.ouw.vt.expression;

import com.bytedance.adsdk.expression.engine.type.OperatorType;

import java.util.Map;

import org.json.JSONObject;

/**
 * 表达式节点<br>
 * 代表减法运算
 */
public final class SubtractionNode extends BinaryNode {

	public SubtractionNode() {
		super(OperatorType.MINUS);
	}

	@Override
	public final Object evaluate(Map<String, JSONObject> _dataMap) {
		Object _leftValue = leftNode.evaluate(_dataMap);
		 //任一操作数为空时返回null
		if (_leftValue==null) {
			return null;
		}
		// Not reached when the left value is null, so the right child is never evaluated in that
		// case.
		Object _rightValue = rightNode.evaluate(_dataMap);
		if (_rightValue==null) {
			return null;
		}
		// Casts throw ClassCastException for non-Number values, such as a String from a string
		// literal.
		Number _left = (Number) _leftValue;
		Number _right = (Number) _rightValue;

		if( _left instanceof Integer || _left instanceof Short || _left instanceof Byte) {
			int _l = _left.intValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				// Integer subtraction wraps: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE with no
				// exception.
				return _l - _right.intValue();
			}else if( _right instanceof Long) {
				// Promoted to long: 5 - 2L gives Long 3.
				return _l - _right.longValue();
			}else if( _right instanceof Float) {
				// Promoted to float: 5 - 2.5f gives Float 2.5.
				return _l - _right.floatValue();
			}else if( _right instanceof Double) {
				return _l - _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Long) {
			long _l = _left.longValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				return _l - _right.intValue();
			}else if( _right instanceof Long) {
				return _l - _right.longValue();
			}else if( _right instanceof Float) {
				// A long minus a Float is computed in float, so large longs lose precision before
				// the subtraction.
				return _l - _right.floatValue();
			}else if( _right instanceof Double) {
				return _l - _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Float) {
			float _l = _left.floatValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				return _l - _right.intValue();
			}else if( _right instanceof Long) {
				return _l - _right.longValue();
			}else if( _right instanceof Float) {
				return _l - _right.floatValue();
			}else if( _right instanceof Double) {
				return _l - _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else if( _left instanceof Double) {
			double _l = _left.doubleValue();
			if( _right instanceof Integer || _right instanceof Short || _right instanceof Byte) {
				// A Double left keeps double for every right type, so 1.5 - 1 gives Double 0.5.
				return _l - _right.intValue();
			}else if( _right instanceof Long) {
				return _l - _right.longValue();
			}else if( _right instanceof Float) {
				return _l - _right.floatValue();
			}else if( _right instanceof Double) {
				return _l - _right.doubleValue();
			}else{
				throw new UnsupportedOperationException(_right+"This type of addition operation is not supported");
			}
		}else {
			throw new UnsupportedOperationException(_left+"This type of addition operation is not supported");
		}
	}

}
