// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): an extractors factory.
package yads;

public interface rq0 {
    mq0[] createExtractors();
}
