/*
 * Envelope that Gson fills by field name from code, msg and data; callers check isSuccess before
 * reading data, and getMessage returns msg.
 */
package com.jalrilio.duanju.http.model;

/**
 * The envelope of every backend answer: {"code":10000,"msg":"…","data":…}.
 * Code 10000 means the request did its job; data is then of the type the listener names.
 */
public class HttpData<T> {

    /** The code of a successful answer. */
    public static final int SUCCESS_CODE = 10000;

    /** 返回码 */
    private int code;
    /** 提示语 */
    private String msg;
    /** 数据 */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * 是否请求成功
     */
    public boolean isSuccess() {
        // Only an exact match succeeds: code 10001, or an absent code left at 0, counts as a
        // failure.
        return code == SUCCESS_CODE;
    }
}
