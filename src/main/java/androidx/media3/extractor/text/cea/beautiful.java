package androidx.media3.extractor.text.cea;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

/** Applies a {@link StyleSpan} to a range of a builder. */
public final class beautiful {

    public static void adventure(
            int style, SpannableStringBuilder builder, int start, int end, int flags) {
        // style takes Typeface constants such as Typeface.BOLD; a new span is created each call.
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }
}
