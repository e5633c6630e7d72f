// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class vq1 {
    public static void a(com.monetization.ads.mediation.base.a_2 mediatedAdapter, android.content.Context context, java.util.HashMap extras, qq1 networkData, vq1 loader, fo1 schedule, tq1 listener, ep adInfo, long timeMillis) { }
}
