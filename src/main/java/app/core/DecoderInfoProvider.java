/*
 * ok1 that passes the type string and both flags unchanged to wk1.a and returns its list; rk1
 * propagates.
 */
package app.core;

import java.util.List;

import yads.ok1;
import yads.rk1;
import yads.wk1;

public final class DecoderInfoProvider implements ok1 {
    public DecoderInfoProvider() {}

    @Override
    public final List getDecoderInfos(String type, boolean first, boolean second) throws rk1 {
        return wk1.a(type, first, second);
    }

    public DecoderInfoProvider(int i) {}
}
