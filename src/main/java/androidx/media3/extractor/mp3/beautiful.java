package androidx.media3.extractor.mp3;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

/**
 * Predicate deciding which ID3 frames to decode, backed by {@code Mp3Extractor}.
 */
public final class beautiful implements Id3Decoder.FramePredicate {
    public beautiful() {}

    public beautiful(int ignored) {}

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Arguments pass through in the same order; returning false makes Id3Decoder skip that
        // frame.
        return Mp3Extractor.beautiful(majorVersion, id0, id1, id2, id3);
    }
}
