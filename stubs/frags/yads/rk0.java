// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a releasable.
package yads;

public interface rk0 {
    void release();
    public static void _lambda$static$0() { }
}
