package androidx.media3.extractor.ts;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Factory for {@link TsExtractor} instances. */
public final class christmas implements ExtractorsFactory {
    public christmas() {}

    public christmas(int ignored) {}

    @Override
    public Extractor[] createExtractors() {
        // Returns TsExtractor.FACTORY's array directly; this factory holds no fields or state.
        return TsExtractor.FACTORY.createExtractors();
    }
}
