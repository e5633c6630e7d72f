/*
 * Decides numeric equality between two boxed numbers that may have different types. The public
 * equal picks a primitive for the left operand from its runtime class, then passes it to the
 * matching private overload. That overload does the same for the right operand and compares with
 * ==, so Java's binary numeric promotion widens both sides to the wider type. Byte and Short count
 * as int, and any other Number subclass, or null, on either side throws
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.expression.engine.operation.compare;

/**
 * 相等比较运算
 */
public final class Equal {

	/**
	 * Int left: Integer 3 against Float 3.0f widens 3 to 3.0f and yields true.
	 */
	private static boolean equal(int left,Number right){
		if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
			return left == right.intValue();
		}else if(right instanceof Long){
			return left == right.longValue();
		}else if(right instanceof Float){
			return left == right.floatValue();
		}else if(right instanceof Double){
			return left == right.doubleValue();
		}else {
			throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
		}
	}

	/**
	 * Long left: against a Float the long is converted to float, so 16777217L compares equal to
	 * 16777216.0f.
	 */
	private static boolean equal(long left,Number right){
		if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
			return left == right.intValue();
		}else if(right instanceof Long){
			return left == right.longValue();
		}else if(right instanceof Float){
			return left == right.floatValue();
		}else if(right instanceof Double){
			return left == right.doubleValue();
		}else {
			throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
		}
	}

	private static boolean equal(float left,Number right){
		if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
			return left == right.intValue();
		}else if(right instanceof Long){
			return left == right.longValue();
		}else if(right instanceof Float){
			return left == right.floatValue();
		}else if(right instanceof Double){
			return left == right.doubleValue();
		}else {
			throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
		}
	}

	/**
	 * Double left: a Float right is widened to double exactly, so 0.1 against 0.1f is false
	 * because the float holds a different nearest value.
	 */
	private static boolean equal(double left,Number right){
		if(right instanceof Integer || right instanceof  Short || right instanceof  Byte){
			return left == right.intValue();
		}else if(right instanceof Long){
			return left == right.longValue();
		}else if(right instanceof Float){
			return left == right.floatValue();
		}else if(right instanceof Double){
			return left == right.doubleValue();
		}else {
			throw new UnsupportedOperationException(right+"This type of addition operation is not supported");
		}
	}


	public static boolean equal(Number left,Number right) {
		if(left instanceof Integer || left instanceof  Short || left instanceof  Byte){
			return equal(left.intValue(),right);
		}else if(left instanceof Long){
			return equal(left.longValue(),right);
		}else if(left instanceof Float){
			return equal(left.floatValue(),right);
		}else if(left instanceof Double){
			return equal(left.doubleValue(),right);
		}else {
			throw new UnsupportedOperationException(left+"This type of addition operation is not supported");
		}
	}
}
