/*
 * wq whose fromBundle passes the Bundle to i73.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.i73;
import yads.wq;
import yads.xq;

public final class I73ArgsParser implements wq {
    public I73ArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return i73.a(bundle);
    }

    public I73ArgsParser(int i) {}
}
