/*
 * Orders Cea708Decoder.Cea708CueInfo values via Cea708CueInfo.adventure, returning its result
 * unchanged; arguments of any other type throw ClassCastException at the casts.
 */
package androidx.media3.extractor.text.cea;

import java.util.Comparator;

/**
 * Compares {@link Cea708Decoder.Cea708CueInfo} values.
 */
public final class brilliant implements Comparator {
    public brilliant() {}

    public brilliant(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        return Cea708Decoder.Cea708CueInfo.adventure((Cea708Decoder.Cea708CueInfo) lhs, (Cea708Decoder.Cea708CueInfo) rhs);
    }
}
