// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a supplier.
package yads;

public interface y43 {
    Object get();
}
