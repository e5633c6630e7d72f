// Stand-in for an internal class of the Bigo Ads SDK: its log helper, which logs nothing.
package sg.bigo.ads.helper;

public class LogHelper {
    public static void log(String value, String message, int flags, int level, String tag) { }
}
