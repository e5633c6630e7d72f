/*
 * rq0 whose createExtractors returns the mq0 array given by sx0.a.
 */
package app.core;

import yads.mq0;
import yads.rq0;
import yads.sx0;

public final class SxExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return sx0.a();
    }
}
