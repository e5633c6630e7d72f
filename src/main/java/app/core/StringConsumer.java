/*
 * Binds a wv1 and a key; each received string goes to wv1.a together with that target and key.
 */
package app.core;

import yads.cw1;
import yads.wv1;

public final class StringConsumer implements cw1 {
    public final wv1 target;
    public final String key;

    public StringConsumer(wv1 target, String key) {
        this.target = target;
        this.key = key;
    }

    @Override
    public void a(String value) {
        wv1.a(target, key, value);
    }
}
