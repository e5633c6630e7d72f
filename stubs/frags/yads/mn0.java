// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): makes a DRM session manager for a scheme.
package yads;

public interface mn0 {
    on0 a(java.util.UUID uuid);
}
