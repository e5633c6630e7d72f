/*
 * wq whose fromBundle passes the Bundle to e63.b and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.e63;
import yads.wq;
import yads.xq;

public final class MusicArgsParser implements wq {
    public MusicArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return e63.b(bundle);
    }

    public MusicArgsParser(int i) {}
}
