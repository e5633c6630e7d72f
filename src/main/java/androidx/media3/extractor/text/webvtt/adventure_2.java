package androidx.media3.extractor.text.webvtt;

import android.graphics.Color;

import java.util.HashMap;

/** Stores an RGB {@link Color} in a map under the given key. */
public final class adventure_2 {

    public static void adventure(int red, int green, int blue, HashMap map, String key) {
        // Components should be 0-255; rgb(255, 0, 0) stores 0xFFFF0000 and replaces any value
        // under key.
        map.put(key, Color.rgb(red, green, blue));
    }
}
