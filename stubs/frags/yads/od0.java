// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class od0 {
    public static java.lang.reflect.Constructor a() { return null; }
    public static java.lang.reflect.Constructor b() { return null; }
}
