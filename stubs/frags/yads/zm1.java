// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a message listener.
package yads;

public interface zm1 {
    void a(mo first, s63 second);
}
