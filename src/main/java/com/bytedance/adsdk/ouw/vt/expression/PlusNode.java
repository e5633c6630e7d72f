/*
 * Adds two evaluated sub-expressions. It concatenates when either side is a String and otherwise
 * does numeric addition under Java's promotion rules. The left side is evaluated before the right,
 * and a null from either ends evaluation with null. Concatenation reuses a per-thread
 * StringBuilder held in a static ThreadLocal, which is emptied after each use so no text carries
 * over between calls. Numeric operands must be Integer, Short, Byte, Long, Float or Double.
 */
package com.bytedance.adsdk.ouw.vt.expression;

import discover.ErrorMessages;

import java.util.Map;

import org.json.JSONObject;

/**
 * 加法，可用于数字相加、字符串拼接。
 */
public final class PlusNode extends BinaryNode {

    /**
     * One buffer per thread means evaluations on different threads never share a builder, while
     * repeated calls on the same thread avoid allocating a new one each time.
     */
    private static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<StringBuilder>() {
        @Override
        protected StringBuilder initialValue() {
            return new StringBuilder();
        }
    };

    public PlusNode() {
        super(com.bytedance.adsdk.expression.engine.type.OperatorType.PLUS);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> objectMap) {

        Object left = leftNode.evaluate(objectMap);
        if (left == null) return null;
        Object right = rightNode.evaluate(objectMap);
        if (right == null) return null;

        if (left instanceof String || right instanceof String) {
            // Both operands are already fully evaluated, so no nested PlusNode evaluation can
            // write into this buffer between the appends and the reset.
            StringBuilder builder = builderCache.get();
            // append(Object) uses the value's string form, so "a" + 1 gives "a1", 1 + "a" gives
            // "1a", and a JSONObject operand is appended as its JSON text.
            builder.append(left);
            builder.append(right);
            String result = builder.toString();
            // The shared builder must be cleared here; without this, the next concatenation on
            // this thread would start with this result, e.g. "ab" followed by "cd" would yield
            // "abcd".
            builder.setLength(0);
            return result;
        } else {
            // Reached when neither side is a String; a Boolean or JSON value here throws
            // ClassCastException.
            Number xn = (Number) left;
            Number yn = (Number) right;

            if (xn instanceof Integer || xn instanceof Short || xn instanceof Byte) {
                int xnInt = xn.intValue();

                if (yn instanceof Integer || yn instanceof Short || yn instanceof Byte) {
                    // int + int overflows silently, e.g. Integer.MAX_VALUE + 1 gives
                    // Integer.MIN_VALUE, because the result is not widened to long.
                    return xnInt + yn.intValue();
                } else if (yn instanceof Long) {
                    return xnInt + yn.longValue();
                } else if (yn instanceof Float) {
                    // int + float produces a float, so large ints can lose precision, e.g.
                    // 16777217 + 0f gives 1.6777216E7.
                    return xnInt + yn.floatValue();
                } else if (yn instanceof Double) {
                    return xnInt + yn.doubleValue();
                } else {
                    throw new UnsupportedOperationException(ErrorMessages.format(yn, "This type of addition operation is not supported"));
                }
            } else if (xn instanceof Long) {
                long xnLong = xn.longValue();

                if (yn instanceof Integer || yn instanceof Short || yn instanceof Byte) {
                    return xnLong + yn.intValue();
                } else if (yn instanceof Long) {
                    return xnLong + yn.longValue();
                } else if (yn instanceof Float) {
                    return xnLong + yn.floatValue();
                } else if (yn instanceof Double) {
                    return xnLong + yn.doubleValue();
                } else {
                    throw new UnsupportedOperationException(ErrorMessages.format(yn, "This type of addition operation is not supported"));
                }
            } else if (xn instanceof Float) {
                float xnFloat = xn.floatValue();

                if (yn instanceof Integer || yn instanceof Short || yn instanceof Byte) {
                    return xnFloat + yn.intValue();
                } else if (yn instanceof Long) {
                    return xnFloat + yn.longValue();
                } else if (yn instanceof Float) {
                    return xnFloat + yn.floatValue();
                } else if (yn instanceof Double) {
                    return xnFloat + yn.doubleValue();
                } else {
                    throw new UnsupportedOperationException(ErrorMessages.format(yn, "This type of addition operation is not supported"));
                }
            } else if (xn instanceof Double) {
                double xnDouble = xn.doubleValue();

                if (yn instanceof Integer || yn instanceof Short || yn instanceof Byte) {
                    return xnDouble + yn.intValue();
                } else if (yn instanceof Long) {
                    return xnDouble + yn.longValue();
                } else if (yn instanceof Float) {
                    return xnDouble + yn.floatValue();
                } else if (yn instanceof Double) {
                    return xnDouble + yn.doubleValue();
                } else {
                    throw new UnsupportedOperationException(ErrorMessages.format(yn, "This type of addition operation is not supported"));
                }
            } else {
                // Non-String operands that are other Number subclasses end up here.
                throw new UnsupportedOperationException(ErrorMessages.format(xn, "This type of addition operation is not supported"));
            }
        }
    }
}
