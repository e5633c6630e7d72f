// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a function.
package yads;

public interface wy0 {
    Object apply(Object input);
}
