/*
 * Default uncaught-exception handler that logs the stack trace, then forwards to whatever handler
 * was installed before it.
 */
package com.jalrilio.duanju.other

import android.app.Application

/**
 * 崩溃捕捉: logs an uncaught exception, then hands it to the handler that was set before, so the
 * system still ends the process as it would have.
 */
class CrashHandler private constructor(
    private val nextHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    companion object {

        /**
         * 注册 Crash 监听
         */
        @JvmStatic
        fun register(application: Application) {
            val current = Thread.getDefaultUncaughtExceptionHandler()
            // A second register call keeps the existing chain instead of wrapping the handler
            // twice.
            if (current is CrashHandler) {
                return
            }
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(current))
        }
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        MLog.error("CrashHandler", "uncaught in ${thread.name}: ${android.util.Log.getStackTraceString(throwable)}")
        // With no earlier handler, the exception is only logged and nothing else handles it.
        nextHandler?.uncaughtException(thread, throwable)
    }
}
