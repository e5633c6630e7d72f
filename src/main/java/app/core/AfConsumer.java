/*
 * Implements nf1 by casting the first argument to af and passing it with data to kb0.a.
 */
package app.core;

import yads.af;
import yads.dw0;
import yads.kb0;
import yads.nf1;

public final class AfConsumer implements nf1 {
    public AfConsumer() {}

    public AfConsumer(int ignored) {}

    @Override
    public void a(Object value, dw0 data) {
        kb0.a((af) value, data);
    }
}
