// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class in1 {
    public void a(mo first, s63 second) { }
}
