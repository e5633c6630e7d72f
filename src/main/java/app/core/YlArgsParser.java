/*
 * wq whose fromBundle passes the Bundle to yl1.a and returns the resulting xq.
 */
package app.core;

import android.os.Bundle;

import yads.wq;
import yads.xq;
import yads.yl1;

public final class YlArgsParser implements wq {
    public YlArgsParser() {}

    @Override
    public final xq fromBundle(Bundle bundle) {
        return yl1.a(bundle);
    }

    public YlArgsParser(int i) {}
}
