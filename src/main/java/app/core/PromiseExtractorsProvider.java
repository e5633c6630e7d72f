/*
 * rq0 whose createExtractors returns the mq0 array given by f0.a.
 */
package app.core;

import yads.f0;
import yads.mq0;
import yads.rq0;

public final class PromiseExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return f0.a();
    }
}
