package app.core;

import yads.cl2;
import yads.mq0;
import yads.rq0;

/** A convenience class to create arrays of {@link mq0} instances. */
public final class ExtractorsProviderA implements rq0 {

    @Override
    public mq0[] createExtractors() {
        // Each call returns whatever cl2.a() builds; this class caches no array.
        return cl2.a();
    }
}
