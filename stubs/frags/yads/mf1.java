// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a one-argument event.
package yads;

public interface mf1 {
    void invoke(Object value);
}
