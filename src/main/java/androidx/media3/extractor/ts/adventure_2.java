package androidx.media3.extractor.ts;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

/** Factory for {@link Ac3Extractor} instances. */
public final class adventure_2 implements ExtractorsFactory {
    public adventure_2() {}

    public adventure_2(int ignored) {}

    @Override
    public Extractor[] createExtractors() {
        // Returns Ac3Extractor.FACTORY's array directly; the int constructor argument is never
        // read.
        return Ac3Extractor.FACTORY.createExtractors();
    }
}
