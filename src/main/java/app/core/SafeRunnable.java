/*
 * Captures an sc3 and a List when built; each a() call passes both unchanged to the static sc3.a.
 */
package app.core;

import java.util.List;

import yads.ld3;
import yads.sc3;

public final class SafeRunnable implements ld3 {
    public final sc3 target;
    public final List items;

    public SafeRunnable(sc3 target, List items) {
        this.target = target;
        this.items = items;
    }

    @Override
    public void a() {
        sc3.a(target, items);
    }
}
