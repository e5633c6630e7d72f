package com.jalrilio.duanju.other;

import android.util.Log;

/**
 * 日志相关，eg:调试日志 错误日志
 */
public class MLog {

    public static final int VERBOSE = 1;
    public static final int DEBUG   = 2;
    public static final int INFO    = 3;
    public static final int WARN    = 4;
    public static final int ERROR   = 5;

    public static final String TAG   = "MLog";
    public static String defaultTag = "duanju";
    public static String tag        = "duanju";
    /**
     * Defaults to false, so print drops every message until this is set.
     */
    public static boolean enabled;

    /**
     * Levels outside VERBOSE..ERROR are dropped silently.
     */
    public static void logByLevel(int level, String tag, String msg) {
        switch (level) {
            case VERBOSE:
                Log.v(tag, msg);
                break;
            case DEBUG:
                Log.d(tag, msg);
                break;
            case INFO:
                Log.i(tag, msg);
                break;
            case WARN:
                Log.w(tag, msg);
                break;
            case ERROR:
                Log.e(tag, msg);
                break;
            default:
                break;
        }
    }

    /**
     * 以默认 tag debug
     */
    public static void debug() {
        // The no-argument variants log the defaultTag string itself as the message.
        print(DEBUG, tag, defaultTag);
    }

    /**
     * 以默认 tag debug
     * @param msg msg
     */
    public static void debug(Object msg) {
        print(DEBUG, tag, msg);
    }

    /**
     * 以自定义 tag debug
     * @param tag tag
     * @param msg msg
     */
    public static void debug(String tag, Object msg) {
        print(DEBUG, tag, msg);
    }

    /**
     * 下载相关日志
     * @param msg msg
     */
    public static void debugDownload(String msg) {
        print(DEBUG, "DOWNLOAD", msg);
    }

    /**
     * 以默认 tag error
     */
    public static void error() {
        print(ERROR, tag, defaultTag);
    }

    /**
     * 以默认 tag error
     * @param msg msg
     */
    public static void error(Object msg) {
        print(ERROR, tag, msg);
    }

    /**
     * 以自定义 tag error
     * @param tag tag
     * @param msg msg
     */
    public static void error(String tag, Object msg) {
        print(ERROR, tag, msg);
    }

    /**
     * 以默认 tag info
     */
    public static void infoDefault() {
        print(INFO, tag, defaultTag);
    }

    /**
     * 以默认 tag info
     * @param msg msg
     */
    public static void info(Object msg) {
        print(INFO, tag, msg);
    }

    /**
     * 以自定义 tag info
     * @param tag tag
     * @param msg msg
     */
    public static void info(String tag, String msg) {
        print(INFO, tag, msg);
    }

    /**
     * 打印日志方法
     * @param level 打印日志等级
     * @param tag 日志标签
     * @param msg 日志内容
     */
    public static void print(int level, String tag, Object msg) {
        if (!enabled) {
            return;
        }
        StackTraceElement[] stacks = Thread.currentThread().getStackTrace();

        // The index is fixed, so it assumes exactly one wrapper (debug, error, ...) sits between
        // the logging call and print. Calling print directly reports a different frame.
        String clsName = stacks[4].getFileName(); // 并不准确的文件名称，很多情况下有内部类的情况
        String methodName = stacks[4].getMethodName();
        int lineNumber = stacks[4].getLineNumber();

        // A null tag falls back to the file name of the reported frame.
        if (tag == null) {
            tag = clsName;
        }
        methodName = methodName.substring(0, 1).toUpperCase() + methodName.substring(1);

        StringBuilder builder = new StringBuilder();
        builder.append("[ ")
                .append("(")
                .append(clsName)
                .append(":")
                .append(lineNumber)
                .append(")#")
                .append(methodName)
                .append(" ] ");

        // A null message becomes fixed text, so the location header is still logged.
        String _msg = msg == null ? "Log with null Object" : msg.toString();

        if (_msg != null) { // 有可能传空进来
            builder.append(_msg);
        }
        _msg = builder.toString().trim();
        // Text over 4000 chars is split into 4000-char pieces, each logged at ERROR whatever the
        // level. For example, 9000 chars gives two pieces of 4000, then a 1000-char remainder.
        if (_msg.length() <= 4000) {
            logByLevel(level, tag, _msg);
        } else {
            // logcat每个TAG只有最大支持4000的字节
            while (_msg.length() > 4000) {
                Log.e(tag, "==========》" + "分段" +  _msg.substring(0, 4000));
                _msg = _msg.substring(4000);
            }
            Log.e(tag, "==========》" + "打印剩余" + _msg);
        }
    }

    /**
     * 以默认 tag verbose
     */
    public static void verbose() {
        print(VERBOSE, tag, defaultTag);
    }

    /**
     * 以默认 tag verbose
     * @param msg msg
     */
    public static void verbose(Object msg) {
        print(VERBOSE, tag, msg);
    }

    /**
     * 以自定义 tag verbose
     * @param tag tag
     * @param msg msg
     */
    public static void verbose(String tag, Object msg) {
        print(VERBOSE, tag, msg);
    }

    /**
     * 以默认 tag warn
     */
    public static void warn() {
        print(WARN, tag, defaultTag);
    }

    /**
     * 以默认 tag warn
     * @param msg msg
     */
    public static void warn(Object msg) {
        print(WARN, tag, msg);

    }

    /**
     * 以自定义 tag warn
     * @param tag tag
     * @param msg msg
     */
    public static void warn(String tag, Object msg) {
        print(WARN, tag, msg);
    }
}
