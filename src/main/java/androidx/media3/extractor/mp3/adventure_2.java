package androidx.media3.extractor.mp3;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Factory for {@link Mp3Extractor} instances. */
public final class adventure_2 implements ExtractorsFactory {
    public adventure_2() {}

    public adventure_2(int ignored) {}

    @Override
    public Extractor[] createExtractors() {
        // Returns Mp3Extractor.FACTORY's array as is; no instance or state is kept here.
        return Mp3Extractor.FACTORY.createExtractors();
    }
}
