/*
 * iz consumer that casts each input to ks2 and hands it to ms2.a.
 */
package app.core;

import yads.iz;
import yads.ks2;
import yads.ms2;

public final class KsConsumer implements iz {
    public KsConsumer() {}

    public KsConsumer(int ignored) {}

    @Override
    public void accept(Object input) {
        ms2.a((ks2) input);
    }
}
