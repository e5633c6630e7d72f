// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class zn3 {
    public static void a(zn3 target, java.util.Map values) { }
}
