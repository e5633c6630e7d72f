/*
 * rq0 whose createExtractors returns the mq0 array given by h93.a.
 */
package app.core;

import yads.h93;
import yads.mq0;
import yads.rq0;

public final class H93ExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return h93.a();
    }
}
