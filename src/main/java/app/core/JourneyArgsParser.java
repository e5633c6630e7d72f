/*
 * wq whose fromBundle passes the Bundle to cm1.a and returns the xq it builds.
 */
package app.core;

import android.os.Bundle;

import yads.cm1;
import yads.wq;
import yads.xq;

public final class JourneyArgsParser implements wq {
    public JourneyArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return cm1.a(bundle);
    }

    public JourneyArgsParser(int i) {}
}
