package app.core;

import yads.mq0;
import yads.rq0;
import yads.zi1;

/** A convenience class to create arrays of {@link mq0} instances. */
public final class ExtractorsProviderB implements rq0 {

    @Override
    public mq0[] createExtractors() {
        // Returns zi1.a()'s array directly; no copy or cache is kept here.
        return zi1.a();
    }
}
