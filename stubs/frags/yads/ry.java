// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class ry {
    public void a(Object argument, mo connectionInstanceId, s63 outcome) { }
}
