/*
 * wq whose fromBundle passes the Bundle to e6.a and returns the xq it builds.
 */
package app.core;

import android.os.Bundle;

import yads.e6;
import yads.wq;
import yads.xq;

public final class MountainArgsParser implements wq {
    public MountainArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return e6.a(bundle);
    }

    public MountainArgsParser(int i) {}
}
