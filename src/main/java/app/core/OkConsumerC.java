/*
 * Calls c() on each consumed value after casting it to ok0.
 */
package app.core;

import yads.iz;
import yads.ok0;

public final class OkConsumerC implements iz {
    public OkConsumerC() {}

    public OkConsumerC(int ignored) {}

    @Override
    public void accept(Object s) {
        ((ok0) s).c();
    }
}
