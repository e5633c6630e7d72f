package androidx.media3.extractor.ts;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Factory for {@link AdtsExtractor} instances. */
public final class brilliant implements ExtractorsFactory {
    public brilliant() {}

    public brilliant(int ignored) {}

    @Override
    public Extractor[] createExtractors() {
        // Returns AdtsExtractor.FACTORY's array directly; no extractor is reused across calls
        // here.
        return AdtsExtractor.FACTORY.createExtractors();
    }
}
