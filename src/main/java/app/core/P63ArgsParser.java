/*
 * wq whose fromBundle passes the Bundle to p63.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.p63;
import yads.wq;
import yads.xq;

public final class P63ArgsParser implements wq {
    public P63ArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return p63.a(bundle);
    }

    public P63ArgsParser(int i) {}
}
