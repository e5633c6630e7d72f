// Stand-in for BidMachine's relocated copy of media3 (io.bidmachine.media3; not served): its log helper, which writes to android.util.Log.
package io.bidmachine.media3.common.util;

public class Log {
    /**
     * Always writes the warning, unlike media3, which skips it when Log.setLogLevel has set a
     * level above warning.
     */
    public static void w(String tag, String message) { android.util.Log.w(tag, message); }
}
