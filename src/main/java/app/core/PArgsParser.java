/*
 * wq whose fromBundle passes the Bundle to h73.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.h73;
import yads.wq;
import yads.xq;

public final class PArgsParser implements wq {
    public PArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return h73.a(bundle);
    }

    public PArgsParser(int i) {}
}
