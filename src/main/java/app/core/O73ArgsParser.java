/*
 * wq whose fromBundle passes the Bundle to o73.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.o73;
import yads.wq;
import yads.xq;

public final class O73ArgsParser implements wq {
    public O73ArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return o73.a(bundle);
    }

    public O73ArgsParser(int i) {}
}
