/*
 * Tags Timber debug logs with the caller's file and line, such as (Main.kt:42).
 */
package com.jalrilio.duanju.other

import android.os.Build
import timber.log.Timber

class DebugLoggerTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        var tag = "(" + element.fileName + ":" + element.lineNumber + ")"
        // Tags over 23 characters are cut below Android O, which can drop the line number.
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }
    companion object {
        const val MAX_TAG_LENGTH = 23
    }
}
