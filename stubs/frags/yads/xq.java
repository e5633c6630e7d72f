// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): a bundle-restorable value.
package yads;

public interface xq {
}
