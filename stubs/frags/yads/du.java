// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): makes chunk extractors.
package yads;

public interface du {
    fu a(int chunkIndex, mx0 chunkFormat, boolean enableEventMessageTrack, java.util.List closedCaptionFormats, m73 output, ye2 playerId);
}
