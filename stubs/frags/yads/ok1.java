// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): lists decoders for a MIME type.
package yads;

public interface ok1 {
    java.util.List getDecoderInfos(String type, boolean first, boolean second) throws rk1;
}
