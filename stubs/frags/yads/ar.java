// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class ar {
    public static fu a(int chunkIndex, mx0 chunkFormat, boolean enableEventMessageTrack, java.util.List closedCaptionFormats, m73 output, ye2 playerId) { return null; }
}
