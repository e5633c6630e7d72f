/*
 * rq0 whose createExtractors returns the mq0 array given by kv1.d.
 */
package app.core;

import yads.kv1;
import yads.mq0;
import yads.rq0;

public final class PcmExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return kv1.d();
    }
}
