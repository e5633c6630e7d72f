/*
 * Orders WebvttCueParser.Element values via Element.adventure, returning its result unchanged;
 * arguments of any other type throw ClassCastException at the casts.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

/** Compares {@link WebvttCueParser.Element} values. */
public final class beautiful implements Comparator {
    public beautiful() {}

    public beautiful(int ignored) {}

    @Override
    public int compare(Object event1, Object event2) {
        return WebvttCueParser.Element.adventure((WebvttCueParser.Element) event1, (WebvttCueParser.Element) event2);
    }
}
