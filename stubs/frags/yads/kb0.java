// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class kb0 {
    public kb0(xv value) {}
    public static void a(af value, dw0 data) { }
}
