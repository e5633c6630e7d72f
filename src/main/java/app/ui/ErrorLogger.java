/*
 * Appends e's message to the caller's builder (a null message adds "null") and logs the text with
 * the second exception.
 */
package app.ui;

import com.yk.e.util.AdLog;

public final class ErrorLogger {

    public static void log(Exception e, StringBuilder builder, Exception data) {
        builder.append(e.getMessage());
        AdLog.e(builder.toString(), data);
    }
}
