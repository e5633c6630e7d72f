/*
 * rq0 whose createExtractors returns the mq0 array given by ln3.a.
 */
package app.core;

import yads.ln3;
import yads.mq0;
import yads.rq0;

public final class Ln3ExtractorsProvider implements rq0 {

    @Override
    public final mq0[] createExtractors() {
        return ln3.a();
    }
}
