// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): scores a value.
package yads;

public interface vk1 {
    int a(Object value);
}
