/*
 * wq whose fromBundle passes the Bundle to jm1.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.jm1;
import yads.wq;
import yads.xq;

public final class JmArgsParser implements wq {
    public JmArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return jm1.a(bundle);
    }

    public JmArgsParser(int i) {}
}
