/*
 * Calls b() on each consumed value after casting it to ok0.
 */
package app.core;

import yads.iz;
import yads.ok0;

public final class OkConsumerB implements iz {
    public OkConsumerB() {}

    public OkConsumerB(int ignored) {}

    @Override
    public void accept(Object s) {
        ((ok0) s).b();
    }
}
