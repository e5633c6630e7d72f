package androidx.media3.extractor.ts;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Factory for {@link PsExtractor} instances. */
public final class calculate implements ExtractorsFactory {
    public calculate() {}

    public calculate(int ignored) {}

    @Override
    public Extractor[] createExtractors() {
        // Returns PsExtractor.FACTORY's array directly; the int constructor argument is never
        // read.
        return PsExtractor.FACTORY.createExtractors();
    }
}
