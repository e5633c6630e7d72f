package androidx.media3.extractor.ts;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Factory for {@link Ac4Extractor} instances. */
public final class beautiful implements ExtractorsFactory {
    public beautiful() {}

    public beautiful(int ignored) {}

    @Override
    public Extractor[] createExtractors() {
        // Returns Ac4Extractor.FACTORY's array directly; this factory holds no fields.
        return Ac4Extractor.FACTORY.createExtractors();
    }
}
