// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class wc {
    public static boolean a(android.view.View view, android.view.MotionEvent event) { return false; }
}
