/*
 * rq0 whose createExtractors returns the mq0 array given by m92.a.
 */
package app.core;

import yads.m92;
import yads.mq0;
import yads.rq0;

public final class M92ExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return m92.a();
    }
}
