// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class sx0 {
    public static mq0[] a() { return new mq0[0]; }
}
