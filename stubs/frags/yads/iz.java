// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a consumer.
package yads;

public interface iz {
    void accept(Object input);
}
