// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class ok0 {
    public void a() { }
    public void b() { }
    public void c() { }
}
