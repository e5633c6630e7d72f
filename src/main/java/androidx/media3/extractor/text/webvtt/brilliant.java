package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

/** Compares {@link WebvttCueInfo} values. */
public final class brilliant implements Comparator {
    public brilliant() {}

    public brilliant(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        // Ordering is delegated to WebvttSubtitle.adventure; arguments that are not WebvttCueInfo
        // throw ClassCastException.
        return WebvttSubtitle.adventure((WebvttCueInfo) lhs, (WebvttCueInfo) rhs);
    }
}
