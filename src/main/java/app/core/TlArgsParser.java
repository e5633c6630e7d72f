/*
 * wq whose fromBundle passes the Bundle to tl1.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.tl1;
import yads.wq;
import yads.xq;

public final class TlArgsParser implements wq {
    public TlArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return tl1.a(bundle);
    }

    public TlArgsParser(int i) {}
}
