/*
 * Holds one message string plus public flags for whether it came from cache and whether it was
 * sent.
 */
package sg.bigo.ads.core.message;

import androidx.annotation.NonNull;

public class Content {

    public final String content;

    public boolean fromCache = false;

    private boolean valid = true;

    public boolean sent;

    public Content(@NonNull String content) {
        this.content = content;
    }

    public Content(@NonNull String content, byte fromCache) {
        this(content);
        // Whatever byte is passed, even 0, fromCache becomes true; the parameter only selects this
        // overload.
        this.fromCache = true;
    }

    @Override
    public String toString() {
        return "{\"Content\":\"" + content + "\"}";
    }
}
