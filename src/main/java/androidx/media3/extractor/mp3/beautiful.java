package androidx.media3.extractor.mp3;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

/**
 * Predicate deciding which ID3 frames to decode, as {@code Mp3Extractor}'s: the comment and MPEG
 * location lookup frames (COMM and MLLT, or COM and MLL in ID3v2.2).
 */
public final class beautiful implements Id3Decoder.FramePredicate {
    public beautiful() {}

    public beautiful(int ignored) {}

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Returning false makes Id3Decoder skip that frame.
        return (id0 == 'C' && id1 == 'O' && id2 == 'M' && (id3 == 'M' || majorVersion == 2))
                || (id0 == 'M' && id1 == 'L' && id2 == 'L' && (id3 == 'T' || majorVersion == 2));
    }
}
