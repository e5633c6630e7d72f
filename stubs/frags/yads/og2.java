// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a predicate.
package yads;

public interface og2 {
    boolean apply(Object input);
}
