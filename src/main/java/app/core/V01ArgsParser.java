/*
 * wq whose fromBundle passes the Bundle to v01.b and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.v01;
import yads.wq;
import yads.xq;

public final class V01ArgsParser implements wq {
    public V01ArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return v01.b(bundle);
    }

    public V01ArgsParser(int i) {}
}
