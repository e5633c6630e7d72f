/*
 * wy0 function that wraps each xv input in a new kb0 instance.
 */
package app.core;

import yads.kb0;
import yads.wy0;
import yads.xv;

public final class KbMapper implements wy0 {
    public KbMapper() {}

    @Override
    public final Object apply(Object input) {
        return new kb0((xv) input);
    }

    public KbMapper(int i) {}
}
