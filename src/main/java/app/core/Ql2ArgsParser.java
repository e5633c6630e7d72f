/*
 * wq whose fromBundle passes the Bundle to ql2.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.ql2;
import yads.wq;
import yads.xq;

public final class Ql2ArgsParser implements wq {
    public Ql2ArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return ql2.a(bundle);
    }

    public Ql2ArgsParser(int i) {}
}
