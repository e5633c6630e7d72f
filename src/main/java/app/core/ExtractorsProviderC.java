package app.core;

import yads.mq0;
import yads.rq0;
import yads.tv0;

/** A convenience class to create arrays of {@link mq0} instances. */
public final class ExtractorsProviderC implements rq0 {

    @Override
    public mq0[] createExtractors() {
        // Each call delegates to tv0.a(); this provider holds no fields.
        return tv0.a();
    }
}
