/*
 * Computes the remainder of two evaluated sub-expressions. The left side is evaluated first, and a
 * null from either side makes the whole result null. Otherwise both values are cast to Number and
 * dispatched on their boxed types, so Java's binary numeric promotion picks the result type. Only
 * Integer, Short, Byte, Long, Float and Double operands are accepted; any other operand throws
 * UnsupportedOperationException.
 */
package com.bytedance.adsdk.ouw.vt.expression;

import discover.ErrorMessages;

import java.util.Map;

import org.json.JSONObject;

/**
 * 模运算，即取余
 */
public final class ModuloNode extends BinaryNode {

    public ModuloNode() {
        super(com.bytedance.adsdk.expression.engine.type.OperatorType.MOD);
    }

    @Override
    public Object evaluate(Map<String, JSONObject> objectMap) {

        Object left = leftNode.evaluate(objectMap);
        // Returning here, before the right operand is evaluated, means a null left side skips the
        // right subtree entirely.
        if (left == null) return null;
        Object right = rightNode.evaluate(objectMap);
        if (right == null) return null;

        // A non-numeric operand such as a String or Boolean fails here with ClassCastException and
        // never reaches the type checks below.
        Number xn = (Number) left;
        Number yn = (Number) right;

        // Short and Byte widen to int, so all three types share the int branch.
        if (xn instanceof Integer || xn instanceof Short || xn instanceof Byte) {
            int xnInt = xn.intValue();

            if (yn instanceof Integer || yn instanceof Short || yn instanceof Byte) {
                // int % int stays int and throws ArithmeticException when the divisor is zero; the
                // sign follows the dividend, e.g. -7 % 3 gives -1.
                return xnInt % yn.intValue();
            } else if (yn instanceof Long) {
                return xnInt % yn.longValue();
            } else if (yn instanceof Float) {
                // With a floating divisor the int is promoted, so 7 % 2.5f gives 2.0f, and a zero
                // divisor yields NaN instead of throwing.
                return xnInt % yn.floatValue();
            } else if (yn instanceof Double) {
                return xnInt % yn.doubleValue();
            } else {
                throw new UnsupportedOperationException(ErrorMessages.format(yn, "This type of addition operation is not supported"));
            }
        } else if (xn instanceof Long) {
            long xnLong = xn.longValue();

            if (yn instanceof Integer || yn instanceof Short || yn instanceof Byte) {
                return xnLong % yn.intValue();
            } else if (yn instanceof Long) {
                return xnLong % yn.longValue();
            } else if (yn instanceof Float) {
                return xnLong % yn.floatValue();
            } else if (yn instanceof Double) {
                return xnLong % yn.doubleValue();
            } else {
                throw new UnsupportedOperationException(ErrorMessages.format(yn, "This type of addition operation is not supported"));
            }
        } else if (xn instanceof Float) {
            float xnFloat = xn.floatValue();

            if (yn instanceof Integer || yn instanceof Short || yn instanceof Byte) {
                return xnFloat % yn.intValue();
            } else if (yn instanceof Long) {
                return xnFloat % yn.longValue();
            } else if (yn instanceof Float) {
                return xnFloat % yn.floatValue();
            } else if (yn instanceof Double) {
                // Float against Double promotes to double, so the result is boxed as a Double.
                return xnFloat % yn.doubleValue();
            } else {
                throw new UnsupportedOperationException(ErrorMessages.format(yn, "This type of addition operation is not supported"));
            }
        } else if (xn instanceof Double) {
            double xnDouble = xn.doubleValue();

            if (yn instanceof Integer || yn instanceof Short || yn instanceof Byte) {
                return xnDouble % yn.intValue();
            } else if (yn instanceof Long) {
                return xnDouble % yn.longValue();
            } else if (yn instanceof Float) {
                return xnDouble % yn.floatValue();
            } else if (yn instanceof Double) {
                return xnDouble % yn.doubleValue();
            } else {
                throw new UnsupportedOperationException(ErrorMessages.format(yn, "This type of addition operation is not supported"));
            }
        } else {
            // Other Number subclasses, such as BigDecimal or AtomicInteger, end up here.
            throw new UnsupportedOperationException(ErrorMessages.format(xn, "This type of addition operation is not supported"));
        }
    }
}
