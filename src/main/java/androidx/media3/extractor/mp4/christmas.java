package androidx.media3.extractor.mp4;

import com.google.common.base.Function;

/**
 * A {@link Function} that maps a {@link Track} through {@code Mp4Extractor}.
 */
public final class christmas implements Function {
    public christmas() {}

    public christmas(int ignored) {}

    @Override
    public final Object apply(Object track) {
        // Input that isn't a Track throws ClassCastException; null passes the cast unchanged.
        return Mp4Extractor.adventure((Track) track);
    }
}
