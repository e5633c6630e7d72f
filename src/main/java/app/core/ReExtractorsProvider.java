/*
 * rq0 whose createExtractors returns the mq0 array given by re.a.
 */
package app.core;

import yads.mq0;
import yads.re;
import yads.rq0;

public final class ReExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return re.a();
    }
}
