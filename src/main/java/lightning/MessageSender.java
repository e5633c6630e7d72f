/*
 * Appends value directly to type with no separator, then hands that string and topic to
 * messageBus.b.
 */
package lightning;

public final class MessageSender {
    public static void send(String type, String value, com.inmobi.media.n9 messageBus, String topic) {
        String str = new StringBuilder(type).append(value).toString();
        messageBus.b(topic, str);
    }
}
