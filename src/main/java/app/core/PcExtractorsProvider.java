/*
 * rq0 whose createExtractors returns the mq0 array given by pc.a.
 */
package app.core;

import yads.mq0;
import yads.pc;
import yads.rq0;

public final class PcExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return pc.a();
    }
}
