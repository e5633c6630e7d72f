/*
 * wq whose fromBundle passes the Bundle to o20.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.o20;
import yads.wq;
import yads.xq;

public final class OArgsParser implements wq {
    public OArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return o20.a(bundle);
    }

    public OArgsParser(int i) {}
}
