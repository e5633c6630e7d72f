// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a lifecycle-end callback.
package yads;

public interface kz {
    void e();
}
