// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class u21 {
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) { return false; }
}
