package androidx.media3.extractor.mp4;

import com.google.common.base.Function;

/**
 * A {@link Function} that hands back the {@link Track} it is given, as {@code Mp4Extractor}'s track
 * modifier does.
 */
public final class christmas implements Function {
    public christmas() {}

    public christmas(int ignored) {}

    @Override
    public final Object apply(Object track) {
        // Input that isn't a Track throws ClassCastException; null passes the cast unchanged.
        return (Track) track;
    }
}
