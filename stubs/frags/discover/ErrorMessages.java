// Stand-in for the error-text helper of the Pangle (ByteDance) ad SDK: the value followed by the message.
package discover;

public class ErrorMessages {
    public static String format(Object value, String message) { return value + message; }
}
