package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

/** Compares {@link WebvttCueInfo} values. */
public final class brilliant implements Comparator {
    public brilliant() {}

    public brilliant(int ignored) {}

    @Override
    public int compare(Object lhs, Object rhs) {
        // Orders by start time, by the public startTimeUs field; arguments that are not
        // WebvttCueInfo throw ClassCastException.
        return Long.compare(((WebvttCueInfo) lhs).startTimeUs, ((WebvttCueInfo) rhs).startTimeUs);
    }
}
