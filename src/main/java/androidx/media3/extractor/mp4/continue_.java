package androidx.media3.extractor.mp4;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Factory for {@link Mp4Extractor} instances. */
public final class continue_ implements ExtractorsFactory {
    public continue_() {}

    public continue_(int ignored) {}

    @Override
    public Extractor[] createExtractors() {
        // Returns Mp4Extractor.FACTORY's array as is; nothing is cached or shared here.
        return Mp4Extractor.FACTORY.createExtractors();
    }
}
