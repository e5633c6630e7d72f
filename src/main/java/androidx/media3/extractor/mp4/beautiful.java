package androidx.media3.extractor.mp4;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Factory for {@link FragmentedMp4Extractor} instances. */
public final class beautiful implements ExtractorsFactory {
    public beautiful() {}

    public beautiful(int ignored) {}

    @Override
    public Extractor[] createExtractors() {
        // Returns FragmentedMp4Extractor.FACTORY's array as is; this factory keeps no state
        // between calls.
        return FragmentedMp4Extractor.FACTORY.createExtractors();
    }
}
