// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class kv1 {
    public static Object a(e73 input) { return null; }
    public static mq0[] d() { return new mq0[0]; }
}
