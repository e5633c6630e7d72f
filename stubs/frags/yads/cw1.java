// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a string consumer.
package yads;

public interface cw1 {
    void a(String value);
}
