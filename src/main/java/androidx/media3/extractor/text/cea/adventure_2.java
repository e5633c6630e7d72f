package androidx.media3.extractor.text.cea;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

/** Applies an {@link UnderlineSpan} to a range of a builder. */
public final class adventure_2 {

    public static void adventure(
            SpannableStringBuilder builder, int start, int end, int flags) {
        // Requires 0 <= start <= end <= builder length, or setSpan throws
        // IndexOutOfBoundsException.
        builder.setSpan(new UnderlineSpan(), start, end, flags);
    }
}
