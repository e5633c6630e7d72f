/*
 * Pairs a message string with a float progress value so that messages can be sorted by progress.
 */
package sg.bigo.ads.core.message;

import androidx.annotation.NonNull;

public final class ProgressContent extends Content implements Comparable {

    public final float progress;

    public ProgressContent(@NonNull String content, float progress) {
        super(content);
        this.progress = progress;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // Comparing against any other type throws ClassCastException; both values widen to double,
        // so NaN sorts after every number.
        ProgressContent that = (ProgressContent) o;
        return Double.compare(progress, that.progress);
    }

    @Override
    public String toString() {
        return "{\"Content\":\"" + content + "\",\"progress\":\"" + progress + "\"}";
    }
}
