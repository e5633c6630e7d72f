/*
 * Evaluates left < right with the same shape as the greater-than logic: the left operand may be a
 * boxed number or a numeric string, and the right operand must be a Number. Int, long and double
 * lefts are compared inline against each right type, while a Float left or a parsed String is
 * handed to the private float overload. Comparisons use Java's numeric promotion and return a
 * boxed Boolean, and unsupported types throw UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.engine.operation.compare;

/**
 * 小于比较运算
 */
public final class LessThan {

	/**
	 * Float left: against Double 0.1 the float 0.1f widens to about 0.10000000149, so 0.1f < 0.1
	 * is false.
	 */
	private static Object lessThan(float left,Number right){
		if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
			return left < right.intValue();
		}else if(right instanceof Long){
			return left < right.longValue();
		}else if(right instanceof Float){
			return left < right.floatValue();
		}else if(right instanceof Double){
			return left < right.doubleValue();
		}else {
			throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
		}
	}

	public static Object lessThan(Object left,Number right){
		if(left instanceof Integer || left instanceof  Short || left instanceof  Byte){
			int _l = ((Number)left).intValue();
			if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
				return _l < right.intValue();
			}else if(right instanceof Long){
				return _l < right.longValue();
			}else if(right instanceof Float){
				return _l < right.floatValue();
			}else if(right instanceof Double){
				return _l < right.doubleValue();
			}else {
				throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
			}
		}else if(left instanceof Long){
			// Unboxing cast of the Long; with a Float right the long is converted to float before
			// comparing.
			long _l = (long)left;
			if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
				return _l < right.intValue();
			}else if(right instanceof Long){
				return _l < right.longValue();
			}else if(right instanceof Float){
				return _l < right.floatValue();
			}else if(right instanceof Double){
				return _l < right.doubleValue();
			}else {
				throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
			}
		}else if(left instanceof Float){
			return lessThan((float) left,right);
		}else if(left instanceof Double){
			double _l = (double)left;
			if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
				return _l < right.intValue();
			}else if(right instanceof Long){
				return _l < right.longValue();
			}else if(right instanceof Float){
				return _l < right.floatValue();
			}else if(right instanceof Double){
				return _l < right.doubleValue();
			}else {
				throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
			}
		}else if(left instanceof String){
			try {
				// For example, "1" < Integer 2 parses to 1.0f and returns true, while non-numeric
				// text throws UnsupportedOperationException.
				return lessThan(Float.parseFloat((String)left),right);
			}catch (NumberFormatException e){
				throw new UnsupportedOperationException(left.getClass().getName()+"This type of addition operation is not supported");
			}
		}else {
			// Reached for null or any other class; a null left makes getClass() throw
			// NullPointerException.
			throw new UnsupportedOperationException(left.getClass().getName()+"This type of addition operation is not supported");

		}
	}
}
