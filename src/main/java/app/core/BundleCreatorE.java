package app.core;

import android.os.Bundle;

import yads.r63;
import yads.wq;
import yads.xq;

/** Restores an {@link xq} from a {@link Bundle}. */
public final class BundleCreatorE implements wq {
    public BundleCreatorE() {}

    public BundleCreatorE(int ignored) {}

    @Override
    public xq fromBundle(Bundle bundle) {
        // Passes the bundle unmodified to r63.a and returns its result directly.
        return r63.a(bundle);
    }
}
