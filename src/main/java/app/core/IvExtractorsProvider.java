/*
 * rq0 whose createExtractors returns the mq0 array given by iv1.a.
 */
package app.core;

import yads.iv1;
import yads.mq0;
import yads.rq0;

public final class IvExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return iv1.a();
    }
}
