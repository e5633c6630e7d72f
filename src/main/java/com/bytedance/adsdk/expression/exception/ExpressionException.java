/*
 * Unchecked exception whose message joins the error text and the problem area.
 */
package com.bytedance.adsdk.expression.exception;

/**
 * 在表达式解析或执行中出现异常时抛出该异常
 */
public final class ExpressionException extends RuntimeException {

	public ExpressionException(String message, String problemArea) {
		super(message+",problem area:"+problemArea);
	}

}
