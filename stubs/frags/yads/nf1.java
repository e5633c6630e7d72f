// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a two-argument consumer.
package yads;

public interface nf1 {
    void a(Object value, dw0 data);
}
