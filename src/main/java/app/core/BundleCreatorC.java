package app.core;

import android.os.Bundle;

import yads.mx;
import yads.wq;
import yads.xq;

/** Restores an {@link xq} from a {@link Bundle}. */
public final class BundleCreatorC implements wq {
    public BundleCreatorC() {}

    public BundleCreatorC(int ignored) {}

    @Override
    public xq fromBundle(Bundle bundle) {
        // Delegates to mx.a; the bundle is neither checked nor altered here.
        return mx.a(bundle);
    }
}
