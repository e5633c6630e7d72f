/*
 * rq0 whose createExtractors returns the mq0 array given by i0.a.
 */
package app.core;

import yads.i0;
import yads.mq0;
import yads.rq0;

public final class I0ExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return i0.a();
    }
}
