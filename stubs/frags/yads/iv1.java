// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class iv1 {
    public static boolean a(int first, int second, int third, int fourth, int fifth) { return false; }
    public static mq0[] a() { return new mq0[0]; }
}
