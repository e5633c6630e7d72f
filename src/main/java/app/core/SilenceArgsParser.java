/*
 * wq whose fromBundle passes the Bundle to fm1.a and returns the xq it builds.
 */
package app.core;

import android.os.Bundle;

import yads.fm1;
import yads.wq;
import yads.xq;

public final class SilenceArgsParser implements wq {
    public SilenceArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return fm1.a(bundle);
    }

    public SilenceArgsParser(int i) {}
}
