/*
 * wq whose fromBundle passes the Bundle to d6.a and returns the xq it builds.
 */
package app.core;

import android.os.Bundle;

import yads.d6;
import yads.wq;
import yads.xq;

public final class LaughterArgsParser implements wq {
    public LaughterArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return d6.a(bundle);
    }

    public LaughterArgsParser(int i) {}
}
