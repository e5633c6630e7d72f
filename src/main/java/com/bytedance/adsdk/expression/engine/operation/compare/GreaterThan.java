/*
 * Evaluates left > right, where the left operand may be a boxed number or a numeric string and the
 * right operand is a Number. The public method branches on the left's runtime class. Int, long and
 * double lefts are compared inline against each possible right type, while a Float left or a
 * parsed String goes through the private float overload. Every comparison uses Java's numeric
 * promotion, and the result comes back as a boxed Boolean.
 */
package com.bytedance.adsdk.expression.engine.operation.compare;

/**
 * 大于比较运算
 */
public final class GreaterThan {

	/**
	 * Float left: 2.5f against Long 2 converts 2 to float and gives true.
	 */
	private static Object greaterThan(float left,Number right){
		if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
			return left > right.intValue();
		}else if(right instanceof Long){
			return left > right.longValue();
		}else if(right instanceof Float){
			return left > right.floatValue();
		}else if(right instanceof Double){
			return left > right.doubleValue();
		}else {
			throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
		}
	}

	public static Object greaterThan(Object left,Number right){
		if(left instanceof Integer || left instanceof  Short || left instanceof  Byte){
			int _l = ((Number)left).intValue();
			if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
				return _l > right.intValue();
			}else if(right instanceof Long){
				return _l > right.longValue();
			}else if(right instanceof Float){
				return _l > right.floatValue();
			}else if(right instanceof Double){
				return _l > right.doubleValue();
			}else {
				throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
			}
		}else if(left instanceof Long){
			// The cast unboxes the Long; Byte and Short were already routed to the int branch
			// above.
			long _l = (long)left;
			if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
				return _l > right.intValue();
			}else if(right instanceof Long){
				return _l > right.longValue();
			}else if(right instanceof Float){
				return _l > right.floatValue();
			}else if(right instanceof Double){
				return _l > right.doubleValue();
			}else {
				throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
			}
		}else if(left instanceof Float){
			return greaterThan((float) left,right);
		}else if(left instanceof Double){
			double _l = (double)left;
			if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
				return _l > right.intValue();
			}else if(right instanceof Long){
				return _l > right.longValue();
			}else if(right instanceof Float){
				return _l > right.floatValue();
			}else if(right instanceof Double){
				return _l > right.doubleValue();
			}else {
				throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
			}
		}else if(left instanceof String){
			try {
				// A string such as "2.5" is parsed to 2.5f and compared as a float; text that does
				// not parse becomes UnsupportedOperationException naming the String class.
				return greaterThan(Float.parseFloat((String)left),right);
			}catch (NumberFormatException e){
				throw new UnsupportedOperationException(left.getClass().getName()+"This type of addition operation is not supported");
			}
		}else {
			// Reached for null or any unlisted class; a null left makes getClass() throw
			// NullPointerException.
			throw new UnsupportedOperationException(left.getClass().getName()+"This type of addition operation is not supported");

		}
	}
}
