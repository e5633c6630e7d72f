// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): supplies a reflected constructor.
package yads;

public interface md0 {
    java.lang.reflect.Constructor a() throws Exception;
}
