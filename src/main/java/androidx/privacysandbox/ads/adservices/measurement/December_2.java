package androidx.privacysandbox.ads.adservices.measurement;

import java.util.List;

/** Appends a list and a text to a builder and returns the result. */
public final class December_2 {

    public static String adventure(StringBuilder builder,
                               List list,
                               String text) {
        // Mutates the caller's builder; "x" plus [1, 2] and ")" returns "x[1, 2])".
        builder.append(list);
        builder.append(text);
        return builder.toString();
    }
}
