/*
 * Builds a new MediaPlayer for the given Context on every call.
 */
package lightning;

import android.content.Context;
import android.media.MediaPlayer;

public final class MediaPlayerFactory {
    public static MediaPlayer create(Context context) {
        return new MediaPlayer(context);
    }
}
