// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a task.
package yads;

public interface ld3 {
    void a();
}
