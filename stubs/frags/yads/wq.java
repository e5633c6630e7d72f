// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): restores an xq from a Bundle.
package yads;

public interface wq {
    xq fromBundle(android.os.Bundle bundle);
}
