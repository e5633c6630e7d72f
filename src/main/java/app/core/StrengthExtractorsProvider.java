/*
 * rq0 whose createExtractors returns the mq0 array given by fw0.a.
 */
package app.core;

import yads.fw0;
import yads.mq0;
import yads.rq0;

public final class StrengthExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return fw0.a();
    }
}
